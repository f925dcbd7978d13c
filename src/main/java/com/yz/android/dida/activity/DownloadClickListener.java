/*
 * Forwards each debounced click on its view to the held UpdateActivity's onClick, which picks the
 * action by view id.
 */
package com.yz.android.dida.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DownloadClickListener extends DebouncingOnClickListener {
  public final UpdateActivity activity;

  public DownloadClickListener(UpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
