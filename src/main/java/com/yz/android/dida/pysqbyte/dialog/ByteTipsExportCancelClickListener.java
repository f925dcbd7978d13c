package com.yz.android.dida.pysqbyte.dialog;

import binding.ViewClickListener;

import android.view.View;

/**
 * Forwards clicks on img_cancel to onClick, which calls listener.onCancel.
 */
public final class ByteTipsExportCancelClickListener extends ViewClickListener
{
    public final ByteTipsExportDialog dialog;

    public ByteTipsExportCancelClickListener(ByteTipsExportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
