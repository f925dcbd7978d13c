/*
 * Centred tip dialog with a close control and a sure button; sure sends the user to this app's
 * details page in the system settings. Clicks come through the debounced listeners set up by
 * AgreementTipDialog_ViewBinding. onClick reaches the dialog to close through the listener's
 * activity and its tipDialog field, not through this instance.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseActivity.TipDialogHandler;
import com.yz.android.dida.base.BaseDialog;

public class AgreementTipDialog extends BaseDialog {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvSure)
    public TextView tvSure;

    /**
     * Set through setOnClickBottomListener and read only in onClick.
     */
    public TipDialogListener clickListener;

    public AgreementTipDialog(Context context) {
        super(context);
    }

    @OnClick({R.id.img_close, R.id.tvSure})
    public void onClick(final View v) {
        // The listener must be a BaseActivity.TipDialogHandler, or the cast throws. Without one,
        // clicks do nothing and the dialog stays.
        int id = v.getId();
        if (R.id.img_close == id) {
            if (clickListener != null) {
                ((TipDialogHandler) clickListener).activity.tipDialog.dismiss();
            }
        } else if (R.id.tvSure == id) {
            if (clickListener != null) {
                TipDialogHandler handler = (TipDialogHandler) clickListener;
                // Dismissal comes first, so the dialog closes even when starting settings fails
                // below.
                handler.activity.tipDialog.dismiss();
                // Open this app's page in the system settings
                Context context = handler.activity;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A URI with scheme package and this app's package name selects whose details page
                // opens.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                // A failure to start settings, such as no activity handling the action, is printed
                // and swallowed, leaving only the dismissal.
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement_tip);

        ButterKnife.bind(this);

        Window window = getWindow();
        if (window != null) {
            // Centred, full width, with 50-pixel padding on the left and right of the decor view.
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(50, 0, 50, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    public void setOnClickBottomListener(TipDialogListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface TipDialogListener {
    }
}
