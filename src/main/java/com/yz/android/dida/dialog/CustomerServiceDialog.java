/*
 * Shows a customer-service text and a remote image, and copies service info to the clipboard.
 * Callers set serviceText, imageUrl and the listener before the first show, because onCreate reads
 * the two strings only once. The generated binding routes taps on the copy text and the close icon
 * to onClick, which dispatches by view id.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.ToastUtil;

import com.bumptech.glide.Glide;
import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;

import app.dida.handlers.CustomerServiceCallback;

public class CustomerServiceDialog extends BaseDialog {

    @BindView(R.id.tv_service)
    public TextView tv_service;
    @BindView(R.id.img_wx)
    public ImageView img_wx;

    public CustomerServiceDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Read only on a copy tap. It must then be a CustomerServiceCallback, or the cast throws
     * ClassCastException; when it is null, copy does nothing.
     */
    public OnClickBottomListener bottomListener;
    public String imageUrl;
    public String serviceText;

    @OnClick({R.id.tv_copy,R.id.img_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                dismiss();
                break;
            case R.id.tv_copy:
                //点击复制
                if (bottomListener != null) {
                    CustomerServiceCallback callback = (CustomerServiceCallback) bottomListener;
                    // The boolean result of copyToClipboard picks the success or the failure
                    // toast.
                    if (ToastUtil.copyToClipboard(callback.activity, callback.serviceInfo))
                        ToastUtil.showToast("复制成功");
                        else ToastUtil.showToast("复制失败");
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_chat_dialog);
        // Must follow setContentView so that the bound views exist.
        ButterKnife.bind(this);
        tv_service.setText(serviceText);
        // A failed load shows the icon_wx mipmap instead.
        Glide.with(getContext()).load(imageUrl).fitCenter().error(R.mipmap.icon_wx).into(img_wx);
    }

    public interface OnClickBottomListener {
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        bottomListener = onClickBottomListener;
    }

}
