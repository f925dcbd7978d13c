/*
 * Plain dialog, styled with ban_dialog_style, that shows a title, a message and one sure button,
 * all looked up by hand in onCreate rather than through ButterKnife. Pressing sure calls the
 * optional BanListener and then dismisses, so the dialog closes even with no listener set. The
 * window is centred and stretched to full width.
 */
package com.yz.android.dida.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.yz.android.dida.R;

public class BanDialog extends Dialog implements View.OnClickListener {
    public TextView titleView;
    public TextView messageView;
    public TextView sureView;
    /**
     * May stay null; onClick checks it before calling onConfirm.
     */
    public BanListener clickListener;

    public BanDialog(Context context) {
        super(context, R.style.ban_dialog_style);
    }

    @Override
    public final void onClick(final View v) {
        if (v.getId() == R.id.tvSure) {
            if (clickListener != null) {
                clickListener.onConfirm();
            }
            // Dismiss runs after onConfirm, so the callback sees the dialog still showing.
            BanDialog.this.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ban);

        titleView = findViewById(R.id.tvTitle);
        messageView = findViewById(R.id.tv_content);
        sureView = findViewById(R.id.tvSure);
        // The dialog itself handles the click, which is why onClick filters on the sure view's id.
        sureView.setOnClickListener(this);

        if (!TextUtils.isEmpty(null)) {
            titleView.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            messageView.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            sureView.setText(null);
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    public void setOnClickBottomListener(BanListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface BanListener {
        void onConfirm();
    }
}
