package com.yz.android.dida.activity;

import android.view.View;

import viewbinding.ViewClickListener;

/**
 * Keeps a strong reference to the activity and forwards each click, with its view, to
 * onClick(View).
 */
public final class TvGetCodeClickListener extends ViewClickListener {
  public final BindPhoneActivity activity;

  public TvGetCodeClickListener(BindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
