/*
 * Binds a CommonDialog bottom listener to an AboutActivity and stores only that activity
 * reference.
 */
package app.callback;

import com.yz.android.dida.activity.AboutActivity;
import com.yz.android.dida.dialog.CommonDialog;

public final class AboutDialogListener implements CommonDialog.CommonDialogBottomListener {
    public final AboutActivity activity;
    public AboutDialogListener(AboutActivity activity) { this.activity = activity; }
}
