/*
 * Dialog listener that ignores the confirm button and, on cancel, passes the held BaseActivity to
 * the static BaseActivity.handlePermissionDialog.
 */
package app.ui;

import com.yz.android.dida.basenew.BaseActivity;

import dialog.AgreementDialog;

public final class ActivityPermissionCallback implements AgreementDialog.AgreementClickListener {
    public final BaseActivity activity;

    public ActivityPermissionCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onCancel() {
        BaseActivity.handlePermissionDialog(activity);
    }
}
