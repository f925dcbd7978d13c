/*
 * Forwards clicks on the bound logout button to ByteWorksFragment.onClick through ButterKnife's
 * debouncing listener, so rapid repeat clicks are collapsed.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FragmentClickListener extends DebouncingOnClickListener {
  public final ByteWorksFragment fragment;

  public FragmentClickListener(ByteWorksFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
