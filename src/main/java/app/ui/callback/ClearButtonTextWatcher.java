/*
 * Shows the delete icon on the login screen while the watched text field holds any text, and
 * removes it once the field is emptied. Only afterTextChanged does any work.
 */
package app.ui.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;

public final class ClearButtonTextWatcher implements TextWatcher {
    public final ByteLoginActivity activity;
    public ClearButtonTextWatcher(ByteLoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            activity.imgDel.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden icon also takes no layout space.
            activity.imgDel.setVisibility(View.GONE);
        }
    }
}
