/*
 * Updates ReportActivity's character counter after each edit, showing the current length against a
 * fixed 200.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.yz.android.dida.activity.ReportActivity;

public final class ReportTextWatcher implements TextWatcher {
    public final ReportActivity activity;
    public ReportTextWatcher(ReportActivity activity) { this.activity = activity; }

    @Override
    public final void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {}
    @Override
    public final void onTextChanged(CharSequence p1, int p2, int p3, int p4) {}
    @Override
    public final void afterTextChanged(Editable p1) {
        // Holds the full text length; e.g. 57 characters shows "57/200". The counter only displays
        // the length, and this code does not cap the input.
        int selectionStart = p1.length();
        activity.tvNum.setText(selectionStart + "/200");
    }
}
