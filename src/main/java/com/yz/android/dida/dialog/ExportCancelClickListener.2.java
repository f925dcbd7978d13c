package com.yz.android.dida.dialog;

import android.view.View;

import binding.ViewClickListener;

/**
 * Sends cancel clicks to SelectExportDialog.onClick, which maps the view id to onCancel.
 */
public final class ExportCancelClickListener extends ViewClickListener {
    public final SelectExportDialog target;

    public ExportCancelClickListener(SelectExportDialog selectExportDialog) {
        this.target = selectExportDialog;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
