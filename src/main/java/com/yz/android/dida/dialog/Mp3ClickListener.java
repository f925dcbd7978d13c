/*
 * Relays a debounced click to SelectExportDialog.onClick; that method switches on the view id, so
 * the relay itself does not decide which export runs.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Mp3ClickListener extends DebouncingOnClickListener {
    public final SelectExportDialog target;

    public Mp3ClickListener(SelectExportDialog selectExportDialog) {
        this.target = selectExportDialog;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
