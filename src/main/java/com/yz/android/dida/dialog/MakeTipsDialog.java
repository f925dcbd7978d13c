/*
 * Shows a delete confirmation with a title and message, and reports a tap on the delete image
 * through OnDeleteListener. onCreate binds the views and fills in the text. The only click handled
 * is the delete image, which reaches onClick through a debounced listener.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;

/**
 * 制作提示对话框
 */
public class MakeTipsDialog extends BaseDialog {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;// 标题
    @BindView(R.id.tvMessage)
    public TextView tvMessage;// 其他信息
    @BindView(R.id.img_del)
    public ImageView imgDel;// 删除
    public OnDeleteListener listener;

    /**
     * Protected, so only code in this package or a subclass creates it.
     */
    protected MakeTipsDialog(Context context) {
        super(context);
    }

    @OnClick({R.id.img_del})
    public void onClick(View view) {
        // A click on any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.img_del:// 删除
                // With no listener set the tap is ignored, and the dialog does not dismiss itself
                // here in either case.
                if (listener != null) {
                    listener.onDelete();
                }
                break;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_make_tips);
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(null)) {
            tvTitle.setText(null);
        } else {
            tvTitle.setText("提示");

        }
        // 其他信息
        if (!TextUtils.isEmpty(null)) {
            tvMessage.setText(null);
        } else {
            tvMessage.setText("确定删除所选作品？");
        }
    }

    public void setOnClickBottomListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
