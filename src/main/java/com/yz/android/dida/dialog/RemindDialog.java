/*
 * Builds the shared confirm layout once in onCreate, then fills its four texts from public string
 * fields each time show() runs, falling back to fixed Chinese defaults for anything left empty.
 * Both buttons report to one onClick, which either dismisses the dialog or forwards the tap to
 * RemindBottomListener.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;

/**
 * Two-button confirm dialog. Set the texts before show(); they are shown again on every show.
 * Without a listener both buttons only close it.
 */
public class RemindDialog extends BaseDialog implements View.OnClickListener {
    public TextView tvTitle;
    public TextView tvMessage;
    public TextView tvSure;
    public TextView tvCancel;

    /**
     * Read only by refreshContent, so a change after the dialog is visible needs refreshContent or
     * another show to appear.
     */
    public String title;
    public String message;
    /**
     * Some callers set the message under this name.
     */
    public String content;
    /**
     * Null or empty means the default label in refreshContent.
     */
    public String cancelText;
    public String sureText;

    public RemindBottomListener listener;

    public RemindDialog(Context context) {
        super(context);
    }

    public void setOnClickBottomListener(RemindBottomListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_content);
        tvSure = findViewById(R.id.tv_confirm);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // Centers the window and stretches it to the full screen width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void show() {
        // super.show() must come first: on the first show it runs onCreate, which finds the
        // TextViews, and calling refreshContent before that would hit null views.
        super.show();
        refreshContent();
    }

    /**
     * Valid only after the first show, since the TextViews are assigned in onCreate.
     */
    public void refreshContent() {
        tvTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
        // message wins when it is non-empty; otherwise content is used, with null giving empty
        // text, e.g. message "" and content "a" shows "a".
        tvMessage.setText(!TextUtils.isEmpty(message) ? message : (content == null ? "" : content));
        tvCancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        tvSure.setText(TextUtils.isEmpty(sureText) ? "确定" : sureText);
    }

    /**
     * With a listener set, neither button dismisses, so the listener has to close the dialog
     * itself. Any view other than tvSure counts as cancel.
     */
    @Override
    public void onClick(View v) {
        if (listener == null) {
            dismiss();
        } else if (v == tvSure) {
            listener.onSure();
        } else {
            listener.onCancel();
        }
    }

    public interface RemindBottomListener {
        void onSure();

        void onCancel();
    }
}
