/*
 * Forwards a debounced click on the close view to ByteMakeTipsDialog.onClick.
 * DebouncingOnClickListener drops clicks that arrive right after another one.
 */
package com.yz.android.dida.pysqbyte.dialog;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

public final class ByteMakeTipsDialogClickListener extends DebouncingOnClickListener
{
    public final ByteMakeTipsDialog dialog;

    public ByteMakeTipsDialogClickListener(ByteMakeTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
