/*
 * Copies the agreement checkbox's new checked state into the login activity's privacyChecked flag
 * on every toggle, so the flag tracks the box without reading the view.
 */
package app.ui.callback;

import android.widget.CompoundButton;

import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;

public final class LoginAgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ByteLoginActivity activity;
    public LoginAgreementCheckListener(ByteLoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        activity.privacyChecked = b;
    }
}
