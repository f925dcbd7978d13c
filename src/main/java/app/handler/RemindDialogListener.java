/*
 * Both buttons of the remind dialog only dismiss it; neither the confirm nor the cancel choice
 * triggers any other action here.
 */
package app.handler;

import com.yz.android.dida.dialog.Remind2Dialog;

public final class RemindDialogListener implements Remind2Dialog.Remind2BottomListener {
    private final Remind2Dialog dialog;

    public RemindDialogListener(Remind2Dialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onSure() {
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
