/*
 * A dialog with a title, a message and two buttons. onCreate fills each text with a default, and
 * clicks on the cancel and sure buttons go to the listener set with setOnClickBottomListener.
 * Neither button dismisses the dialog in this class, so closing it is left to the listener.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;

/***
 * 有新版本的对话框
 */
public class UpdateDialog extends BaseDialog {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvMessage)
    public TextView tvMessage;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * Stays null until setOnClickBottomListener is called; clicks before that do nothing.
     */
    public OnUpdateBottomClickListener listener;

    protected UpdateDialog(Context context) {
        super(context);
    }

    /**
     * Routes by view id: cancel calls onCancel and sure calls onSure, each only when a listener is
     * set.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                if (null != listener) {
                    listener.onCancel();
                }
                break;
            case R.id.tvSure:
                if (null != listener) {
                    listener.onSure();
                }
                break;
        }
    }

    /**
     * Binding must come after setContentView so the four text views exist before their default
     * texts are written.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        ButterKnife.bind(this);

        if (!TextUtils.isEmpty(null)) {
            tvTitle.setText(null);
        } else {
            tvTitle.setText("提示");
        }
        if (!TextUtils.isEmpty(null)) {
            tvMessage.setText(null);
        } else {
            tvMessage.setText("检测到新版本可更新");
        }
        if (!TextUtils.isEmpty(null)) {
            tvCancel.setText(null);
        } else {
            tvCancel.setText(R.string.cancel);
        }
        if (!TextUtils.isEmpty(null)) {
            tvSure.setText(null);
        } else {
            tvSure.setText(R.string.update_sure);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns both buttons into no-ops.
     */
    public void setOnClickBottomListener(OnUpdateBottomClickListener listener) {
        this.listener = listener;
    }

    public interface OnUpdateBottomClickListener {
        void onSure();
        void onCancel();
    }
}
