/*
 * A debounced click listener, attached to tvConfirm by TextNumOrderDialog_ViewBinding, that passes
 * each click to TextNumOrderDialog.onViewClicked, which picks the action by view id.
 */
package com.yz.android.dida.dialog;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

public final class ConfirmClickListener extends DebouncingOnClickListener {
    public final TextNumOrderDialog dialog;

    public ConfirmClickListener(TextNumOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
