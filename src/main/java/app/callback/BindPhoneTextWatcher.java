/*
 * Shows the delete icon of the bind-phone input only while the field holds text, and updates its
 * visibility after every edit.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.yz.android.dida.activity.BindPhoneActivity;

public final class BindPhoneTextWatcher implements TextWatcher {
    public final BindPhoneActivity activity;
    public BindPhoneTextWatcher(BindPhoneActivity activity) { this.activity = activity; }

    @Override
    public final void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {}
    @Override
    public final void onTextChanged(CharSequence p1, int p2, int p3, int p4) {}
    @Override
    public final void afterTextChanged(Editable p1) {
        if (p1.length() > 0) {
            // 0 is View.VISIBLE and 8 is View.GONE, so an empty field takes the icon out of the
            // layout rather than just making it invisible.
            activity.imgDel.setVisibility(0);
        } else {
            activity.imgDel.setVisibility(8);
        }
    }
}
