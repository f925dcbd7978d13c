/*
 * Shows an update prompt with an optional image, a confirm button and a close button. Callers set
 * imageUrl, sureText, updateType and the listener before the first show, because onCreate reads
 * them once. onCreate uses them to set the text, load the image with Glide and decide whether the
 * close button appears. Both clicks act only when a listener is set, and they treat it as an
 * UpdateDialogCallback, using the activity, apk URL and dialog it carries.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yz.android.dida.R;
import com.yz.android.dida.activity.UpdateActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.base.BaseDialog;

import app.dida.handlers.UpdateDialogCallback;

/**
 * 版本升级对话框
 */
public class NewUpdateDialog extends BaseDialog {
    @BindView(R.id.tv_sure)
    public TextView tvSure;// 确认升级
    @BindView(R.id.img_update_info)
    public ImageView imgUpdateInfo;// 图片
    @BindView(R.id.img_close)
    public ImageView imgClose;// 关闭按钮
    @BindView(R.id.rl_body)
    public RelativeLayout rlBody;// 主体
    public String imageUrl;
    public OnUpdateListener listener;
    public String updateType;
    public String sureText;

    public NewUpdateDialog(Context context) {
        super(context);

    }


    @OnClick({R.id.tv_sure, R.id.img_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                //确认升级
                if (listener != null) {
                    // Opens UpdateActivity with the callback's activity and apkUrl and isAuto true.
                    // The dialog stays open.
                    UpdateDialogCallback callback = (UpdateDialogCallback) listener;
                    Intent intent = new Intent(callback.activity, UpdateActivity.class);
                    intent.putExtra("url", callback.apkUrl);
                    intent.putExtra("isAuto", true);
                    callback.activity.startActivity(intent);
                }
                break;
            // Close dismisses the dialog stored in the callback rather than calling dismiss on
            // this instance directly.
            case R.id.img_close:
                //关闭
                if (listener != null) {
                    ((UpdateDialogCallback) listener).dialog.dismiss();
                }
                break;

        }


    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_update);
        ButterKnife.bind(this);

        if (!TextUtils.isEmpty(sureText)) {
            tvSure.setText(sureText);
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            // The request is tied to the application context, not to this dialog's lifecycle.
            // fitCenter scales the image to fit inside the view.
            Glide.with(BaseApplication.context).load(imageUrl).fitCenter().into(this.imgUpdateInfo);
        }

        //升级类型为 2 时隐藏关闭按钮
        if ("2".equals(updateType)) {
            imgClose.setVisibility(View.GONE);
        } else {
            imgClose.setVisibility(View.VISIBLE);
        }

    }

    //设置点击开关监听
    public void setOnClickBottomListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods; it only serves as the type that the click handlers cast to
     * UpdateDialogCallback.
     */
    public interface OnUpdateListener {

    }
}
