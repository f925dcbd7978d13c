/*
 * Passes a debounced click on to SeekbarDialog.onViewClicked with the clicked view unchanged; the
 * binding attaches it to the default-speed text view.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DefaultSpeedClickListener extends DebouncingOnClickListener {
    public final SeekbarDialog target;

    public DefaultSpeedClickListener(SeekbarDialog seekbarDialog) {
        this.target = seekbarDialog;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
