/*
 * Forwards a debounced click on the open-VIP text of ByteTipsExportDialog to its onClick, which
 * then calls the listener's onOpenVip.
 */
package com.yz.android.dida.pysqbyte.dialog;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

public final class ByteTipsExportOpenVipClickListener extends DebouncingOnClickListener
{
    public final ByteTipsExportDialog dialog;

    public ByteTipsExportOpenVipClickListener(ByteTipsExportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
