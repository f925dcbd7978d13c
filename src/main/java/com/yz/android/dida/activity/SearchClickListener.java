/*
 * Debounced click listener that forwards the search button's click to LocalMusicActivity.onClick.
 */
package com.yz.android.dida.activity;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

public final class SearchClickListener extends DebouncingOnClickListener {
  public final LocalMusicActivity activity;

  public SearchClickListener(LocalMusicActivity target) {
    this.activity = target;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
