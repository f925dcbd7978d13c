/*
 * Forwards a debounced click on the cancel image of ByteTipsExportDialog to its onClick, which
 * then calls the listener's onCancel.
 */
package com.yz.android.dida.pysqbyte.dialog;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

public final class ByteTipsExportCancelClickListener extends DebouncingOnClickListener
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
