package com.yz.android.dida.pysqbyte.fragment;

import com.yz.android.dida.pysqbyte.dialog.ByteSeekbarDialog;

/**
 * Listener of the rate/pitch/volume dialog of the make page. The dialog itself reads the fragment
 * and the dialog from here when a button is clicked.
 */
public final class ByteMakeFragmentSeekbarListener implements ByteSeekbarDialog.ByteSeekbarListener {
    public final ByteMakeFragment fragment;
    public final ByteSeekbarDialog dialog;

    public ByteMakeFragmentSeekbarListener(ByteMakeFragment fragment, ByteSeekbarDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
