/*
 * Forwards a debounced click to SelectExportDialog.onClick, which picks the action by the clicked
 * view's id, so this class carries no export logic of its own.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CopyLinkClickListener extends DebouncingOnClickListener {
    public final SelectExportDialog target;

    public CopyLinkClickListener(SelectExportDialog selectExportDialog) {
        this.target = selectExportDialog;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
