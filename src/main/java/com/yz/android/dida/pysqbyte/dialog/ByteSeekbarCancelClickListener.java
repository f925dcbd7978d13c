package com.yz.android.dida.pysqbyte.dialog;

import binding.ViewClickListener;

import android.view.View;

/**
 * Forwards clicks on btn_canel to onViewClicked; the branch taken there depends on the view's id.
 */
public final class ByteSeekbarCancelClickListener extends ViewClickListener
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
