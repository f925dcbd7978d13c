/*
 * Passes clicks from the second of two field-less views of ByteMineFragment to its onClick method,
 * ignoring rapid repeat clicks.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class MineSecondClickListener extends DebouncingOnClickListener {
    public final ByteMineFragment target;

    public MineSecondClickListener(ByteMineFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
