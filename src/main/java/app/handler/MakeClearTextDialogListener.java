/*
 * Handles the confirm dialog for clearing ByteMakeFragment's text input. Cancel only closes it;
 * confirm also empties etInput and the "cacheMakeText" preference.
 */
package app.handler;

import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.dialog.RemindDialog;
import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

import util.SpUtils;

public final class MakeClearTextDialogListener implements RemindDialog.RemindBottomListener {
    private final ByteMakeFragment fragment;
    private final RemindDialog dialog;

    public MakeClearTextDialogListener(ByteMakeFragment fragment, RemindDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onSure() {
        // The dialog is closed first, so it goes away even when the input view is null.
        dialog.dismiss();
        if (fragment.etInput == null) {
            return;
        }
        fragment.etInput.setText("");
        // Clearing both the view and the cached preference keeps the saved draft in step with what
        // is shown.
        SpUtils.putString(BaseApplication.appContext, "cacheMakeText", "");
    }
}
