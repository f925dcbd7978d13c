/*
 * Copies the ServiceNewActivity input text into the activity's inputText on every change, so the
 * activity reads a current snapshot rather than the view.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.yz.android.dida.activity.ServiceNewActivity;

public final class ServiceTextWatcher implements TextWatcher {
    public final ServiceNewActivity activity;
    public ServiceTextWatcher(ServiceNewActivity activity) { this.activity = activity; }
    @Override
    public final void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {}
    @Override
    public final void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        // Done in onTextChanged, so inputText is already up to date before afterTextChanged runs.
        activity.inputText = p1.toString();
    }
    @Override
    public final void afterTextChanged(Editable p1) {}
}
