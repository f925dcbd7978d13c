/*
 * Confirm dialog for one entry of ByteWorksFragment's works list, bound to a list position when
 * built. Cancel only closes it. Confirm looks up the entry's wkid and calls updateWorks with "0"
 * as the third argument and empty strings for the others.
 */
package app.handler;

import com.yz.android.dida.dialog.RemindDialog;
import com.yz.android.dida.pysqbyte.fragment.ByteWorksFragment;

public final class WorksDeleteDialogListener implements RemindDialog.RemindBottomListener {
    private final RemindDialog dialog;
    private final int position;
    private final ByteWorksFragment fragment;

    public WorksDeleteDialogListener(ByteWorksFragment fragment, RemindDialog dialog, int position) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onSure() {
        dialog.dismiss();
        // The position is read at confirm time, so worksList must still have an entry there when
        // the user confirms.
        String wkid = fragment.worksList.get(position).getWkid();
        ByteWorksFragment.updateWorks(fragment, wkid, "", "0", "");
    }
}
