/*
 * Hands a debounced click to SelectExportDialog.onClick, where the linear_export_mp4 id selects
 * the onExportMp4 callback if a listener is set.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Mp4ClickListener extends DebouncingOnClickListener {
    public final SelectExportDialog target;

    public Mp4ClickListener(SelectExportDialog selectExportDialog) {
        this.target = selectExportDialog;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
