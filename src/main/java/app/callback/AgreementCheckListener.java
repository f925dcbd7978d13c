/*
 * Keeps the BindPhoneActivity's privacyChecked flag in step with the agreement checkbox, so the
 * activity can read the current choice without querying the view.
 */
package app.callback;

import android.widget.CompoundButton;

import com.yz.android.dida.activity.BindPhoneActivity;

public final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BindPhoneActivity activity;
    public AgreementCheckListener(BindPhoneActivity activity) { this.activity = activity; }

    @Override
    public final void onCheckedChanged(CompoundButton p1, boolean p2) {
        // Mirrors the checkbox into privacyChecked on every change.
        activity.privacyChecked = p2;
    }
}
