package com.yz.android.dida.activity;

import android.view.View;

import binding.ViewClickListener;

/**
 * Passes back-row clicks to SettingActivity.onClick, which finishes the screen.
 */
public final class BackClickListener extends ViewClickListener {
  public final SettingActivity activity;

  public BackClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
