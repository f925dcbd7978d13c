/*
 * Forwards a debounced click on BgMusicTipsDialog's read view to its onClick, which dismisses and
 * notifies the listener.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MusicTipsReadClickListener extends DebouncingOnClickListener {
    private final BgMusicTipsDialog dialog;

    public MusicTipsReadClickListener(BgMusicTipsDialog target) {
        this.dialog = target;
    }

    @Override
    public final void doClick(View v) {
        dialog.onClick(v);
    }
}
