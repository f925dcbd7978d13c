/*
 * Bottom-anchored, full-width confirmation dialog that only reports its two buttons to a
 * PerDialogListener and leaves dismissal and any follow-up to that listener. The layout's cancel
 * view is wired by AgreementPerDialog_ViewBinding but kept in no field. The constructor is
 * protected, so instances come from this package or subclasses.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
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
import com.yz.android.dida.base.BaseDialog;

public class AgreementPerDialog extends BaseDialog {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvSure)
    public TextView tvSure;

    /**
     * Optional; when null, both buttons do nothing and the dialog stays open.
     */
    public PerDialogListener clickListener;

    protected AgreementPerDialog(Context context) {
        super(context);
    }

    @OnClick({R.id.tvCancel, R.id.tvSure})
    public void onClick(final View v) {
        int id = v.getId();
        if (R.id.tvCancel == id) {
            if (clickListener != null) {
                clickListener.onCancel();
            }
        } else if (R.id.tvSure == id) {
            if (clickListener != null) {
                clickListener.onConfirm();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement_per);

        ButterKnife.bind(this);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    public void setOnClickBottomListener(PerDialogListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Neither callback is followed by a dismiss here, so an implementation must close the dialog
     * itself when needed.
     */
    public interface PerDialogListener {
        void onConfirm();

        void onCancel();
    }
}
