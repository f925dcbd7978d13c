/*
 * A debounced click listener, attached to tvCancel by UpdateDialog_ViewBinding, that passes each
 * click to UpdateDialog.onClick.
 */
package com.yz.android.dida.dialog;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

public final class UpdateCancelClickListener extends DebouncingOnClickListener {
    public final UpdateDialog dialog;

    public UpdateCancelClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View v) {
        dialog.onClick(v);
    }
}
