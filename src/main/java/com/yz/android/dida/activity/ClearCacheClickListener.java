/*
 * Passes a debounced click to SettingActivity.onClick, which picks the action from the view id;
 * the binding attaches it to llClearCache.
 */
package com.yz.android.dida.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClearCacheClickListener extends DebouncingOnClickListener {
  public final SettingActivity activity;

  public ClearCacheClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
