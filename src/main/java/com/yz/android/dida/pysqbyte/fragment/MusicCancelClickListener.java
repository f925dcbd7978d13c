package com.yz.android.dida.pysqbyte.fragment;

import android.view.View;

/**
 * Passes the received view to the fragment's onViewClicked, which switches on its id.
 */
public final class MusicCancelClickListener extends a1.b_2 {
    public final ByteOnlineMusicFragment target;

    public MusicCancelClickListener(ByteOnlineMusicFragment target) {
        this.target = target;
    }

    @Override
    public final void a(View view) {
        this.target.onViewClicked(view);
    }
}
