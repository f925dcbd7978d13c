/*
 * A centered, full-width confirm/cancel dialog built on the platform Dialog. Callers set message,
 * confirmText, cancelText and a bottom listener before the first show. onCreate inflates the
 * layout, wires both buttons to onClick and copies any non-empty texts onto the views. Confirm
 * treats the listener as an AboutDialogListener, reads a market package and link from string
 * resources, shows the package in a toast, opens the link and then dismisses. Cancel only
 * dismisses.
 */
package com.yz.android.dida.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.callback.AboutDialogListener;

import com.yz.android.dida.R;

import util.ToastUtil;

public class CommonDialog extends Dialog implements View.OnClickListener {
    public CommonDialogBottomListener clickBottomListener;
    public TextView tvTitle;
    public TextView tvMessage;
    public TextView tvConfirm;
    public TextView tvCancel;

    /**
     * These three texts are read once in onCreate, so changes after the first show do not reach
     * the views. A null or empty value keeps the layout's own text.
     */
    public String message;
    public String confirmText;
    public String cancelText;

    public CommonDialog(Context context) {
        super(context, R.style.Theme_Common_Dialog);
    }

    public void setOnClickBottomListener(CommonDialogBottomListener listener) {
        this.clickBottomListener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_common);
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_content);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);

        if (!TextUtils.isEmpty(null)) {
            tvTitle.setText(null);
        }

        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            tvConfirm.setText(confirmText);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }

        // The window attributes change after setContentView so the dialog spans the screen width
        // and sits centered.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (clickBottomListener != null) {
                    // Any non-null listener of another type makes this cast throw
                    // ClassCastException.
                    AboutDialogListener aboutDialogListener = (AboutDialogListener) clickBottomListener;
                    String packageName = aboutDialogListener.activity.getResources().getString(R.string.common_market_package);
                    // The market link is opened only when the package string resource is
                    // non-empty.
                    if (!TextUtils.isEmpty(packageName)) {
                        ToastUtil.show(aboutDialogListener.activity, packageName);
                        Uri uri = Uri.parse(aboutDialogListener.activity.getResources().getString(R.string.common_market_https));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // The flag starts the viewer in a task separate from the about activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        aboutDialogListener.activity.startActivity(intent);
                    }
                }
                dismiss();

                break;
            case R.id.tv_cancel:
                if (clickBottomListener != null) {

                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface CommonDialogBottomListener {

    }
}
