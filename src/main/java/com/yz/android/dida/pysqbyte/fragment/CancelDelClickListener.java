/*
 * Debounced listener for the cancel-delete button that sends each click to the fragment's shared
 * onViewClicked dispatcher.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelDelClickListener extends DebouncingOnClickListener {

  public final ByteLocalMusicHistoryFragment fragment;

  public CancelDelClickListener(ByteLocalMusicHistoryFragment byteLocalMusicHistoryFragment) {
    this.fragment = byteLocalMusicHistoryFragment;
  }

  /**
   * The clicked view is passed on unchanged, because onViewClicked chooses its branch by the
   * view's id.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
