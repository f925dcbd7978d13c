package com.yz.android.dida.dialog;

import android.view.View;

import binding.ViewClickListener;

/**
 * Sends copy-link clicks to SelectExportDialog.onClick, which maps the view id to onCopyLink.
 */
public final class CopyLinkClickListener extends ViewClickListener {
    public final SelectExportDialog target;

    public CopyLinkClickListener(SelectExportDialog selectExportDialog) {
        this.target = selectExportDialog;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
