package com.yz.android.dida.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a debounced click to SettingActivity.onClick, which picks the action from the view id;
 * the binding keeps no field for its view.
 */
public final class TermsClickListener extends DebouncingOnClickListener {
  public final SettingActivity activity;

  public TermsClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
