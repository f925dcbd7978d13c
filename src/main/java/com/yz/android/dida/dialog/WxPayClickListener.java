/*
 * A debounced click listener, attached to linearWxPay by TextNumOrderDialog_ViewBinding, that
 * passes each click to TextNumOrderDialog.onViewClicked.
 */
package com.yz.android.dida.dialog;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

public final class WxPayClickListener extends DebouncingOnClickListener {
    public final TextNumOrderDialog dialog;

    public WxPayClickListener(TextNumOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
