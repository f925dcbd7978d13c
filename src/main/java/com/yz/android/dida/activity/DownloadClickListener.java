package com.yz.android.dida.activity;

import android.view.View;

import binding.ViewClickListener;

public final class DownloadClickListener extends ViewClickListener {
  public final UpdateActivity activity;

  public DownloadClickListener(UpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
