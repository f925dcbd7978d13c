/*
 * Forwards a debounced click on the confirm button to ByteSeekbarDialog.onViewClicked, where the
 * button id selects the confirm branch.
 */
package com.yz.android.dida.pysqbyte.dialog;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

public final class ByteSeekbarSureClickListener extends DebouncingOnClickListener
{
    public final ByteSeekbarDialog dialog;

    public ByteSeekbarSureClickListener(ByteSeekbarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
