package com.yz.android.dida.dialog;

import android.view.View;

import binding.ViewClickListener;

/**
 * Sends close clicks to SpeechRateDialog.onClick. The clicked view is not passed on.
 */
public final class CloseClickListener extends ViewClickListener {
    public final SpeechRateDialog target;

    public CloseClickListener(SpeechRateDialog speechRateDialog) {
        this.target = speechRateDialog;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick();
    }
}
