package com.yz.android.dida.dialog;

import android.view.View;

import binding.ViewClickListener;

/**
 * Sends sure-button clicks to the same onViewClicked as the default-speed button. The view id is
 * what separates them.
 */
public final class SureClickListener extends ViewClickListener {
    public final SeekbarDialog target;

    public SureClickListener(SeekbarDialog seekbarDialog) {
        this.target = seekbarDialog;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
