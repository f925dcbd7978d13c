/*
 * Forwards a debounced click on the cancel button to ByteSeekbarDialog.onViewClicked, which tells
 * cancel from confirm by the view id.
 */
package com.yz.android.dida.pysqbyte.dialog;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

public final class ByteSeekbarCancelClickListener extends DebouncingOnClickListener
{
    public final ByteSeekbarDialog dialog;

    public ByteSeekbarCancelClickListener(ByteSeekbarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
