/*
 * Keeps ByteMakeFragment's side views and saved draft in step with its text input after every
 * edit. It shows tvAiCreate only when there is text and caps the text at 20000 characters. It also
 * writes the count to tvTextNumber and saves the text under "cacheMakeText". Only afterTextChanged
 * does any work.
 */
package app.handler;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

import util.SpUtils;

public final class MakeTextWatcher implements TextWatcher {
    private final ByteMakeFragment fragment;

    public MakeTextWatcher(ByteMakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.etInput == null) {
            return;
        }
        int editSize = s.length();
        if (s.length() == 0) {
            fragment.tvAiCreate.setVisibility(View.GONE);
        } else {
            fragment.tvAiCreate.setVisibility(View.VISIBLE);
        }
        // Pasting 20005 characters keeps the first 20000 and puts the cursor at the end; setText
        // calls this watcher again, which then sees exactly 20000 and does not trim.
        if (editSize > 20000) {
            fragment.etInput.setText(s.toString().substring(0, 20000));
            fragment.etInput.setSelection(20000);
        }
        // Reads the length from etInput rather than s, so the count reflects the trimmed text.
        fragment.tvTextNumber.setText(fragment.etInput.getText().length() + "/");
        SpUtils.putString(BaseApplication.appContext, "cacheMakeText", fragment.etInput.getText().toString());
    }
}
