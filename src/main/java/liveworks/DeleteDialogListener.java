/*
 * Confirm and cancel handlers of a delete dialog for one row of the works list. Both close the
 * dialog; confirm also reads the work id at the row position captured when the dialog was built,
 * and passes it to updateWork with an empty title and status "0".
 */
package liveworks;

import com.yz.android.dida.dialog.RemindDialog;
import com.yz.android.dida.pysqbyte.fragment.works.ByteLiveWorkFragment;

/**
 * Confirms deleting a live-voice work: status "0" is sent for it.
 */
public final class DeleteDialogListener implements RemindDialog.RemindBottomListener {
    private final ByteLiveWorkFragment fragment;
    private final RemindDialog dialog;
    private final int position;

    public DeleteDialogListener(ByteLiveWorkFragment fragment, RemindDialog dialog, int position) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onSure() {
        dialog.dismiss();
        // The position was fixed when the dialog was created, so it names whatever row holds that
        // index in worksList at confirm time.
        String wkid = fragment.worksList.get(position).getWkid();
        ByteLiveWorkFragment.updateWork(fragment, wkid, "", "0");
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
