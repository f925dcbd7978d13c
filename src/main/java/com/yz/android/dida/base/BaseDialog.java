package com.yz.android.dida.base;

import android.app.Dialog;
import android.content.Context;

import com.yz.android.dida.R;

/**
 * Base of the app's dialogs: no title, transparent window (the layouts draw their own panel).
 * onDestroy runs each time the dialog is closed, so subclasses release what they hold there.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.Theme_Common_Dialog);
    }

    @Override
    protected void onStop() {
        super.onStop();
        onDestroy();
    }

    /**
     * Called when the dialog closes.
     */
    public void onDestroy() {
    }
}
