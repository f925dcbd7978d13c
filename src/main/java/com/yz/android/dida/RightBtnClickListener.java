/*
 * Passes a debounced click on the right title button to the held activity's onClick with the
 * clicked view. Repeat taps inside ButterKnife's debounce window are dropped.
 */
package com.yz.android.dida;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

public final class RightBtnClickListener extends DebouncingOnClickListener {
    public final ByteMainActivity activity;

    public RightBtnClickListener(ByteMainActivity byteMainActivity) {
        super();
        this.activity = byteMainActivity;
    }

    @Override
    public final void doClick(View v) {
        this.activity.onClick(v);
    }
}
