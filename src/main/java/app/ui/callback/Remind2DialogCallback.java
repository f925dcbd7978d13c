/*
 * Makes both the confirm and the cancel button of the given Remind2Dialog simply dismiss it, with
 * no other action.
 */
package app.ui.callback;

import com.yz.android.dida.dialog.Remind2Dialog;

public final class Remind2DialogCallback implements Remind2Dialog.Remind2BottomListener {
    public final Remind2Dialog dialog;
    public Remind2DialogCallback(Remind2Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onSure() {
        dialog.dismiss();
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }
}
