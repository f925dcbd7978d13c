package com.yz.android.dida.pysqbyte.fragment;

import android.view.View;

/**
 * Keeps the fragment it was built with and passes the received view to its onClick.
 */
public final class MineServiceClickListener extends a1.b_2 {
    public final ByteMineFragment target;

    public MineServiceClickListener(ByteMineFragment target) {
        this.target = target;
    }

    @Override
    public final void a(View view) {
        this.target.onClick(view);
    }
}
