/*
 * Forwards clicks from ByteOnlineMusicFragment's cancel button to onViewClicked, while the
 * debouncing base class drops rapid repeat clicks on it.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class MusicCancelClickListener extends DebouncingOnClickListener {
    public final ByteOnlineMusicFragment target;

    public MusicCancelClickListener(ByteOnlineMusicFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
