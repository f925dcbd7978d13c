/*
 * Sends debounced clicks on ChargesActivity's back area to its no-argument onClick, which finishes
 * the screen; the clicked view is not passed on.
 */
package com.yz.android.dida.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChargesLlBackClickListener extends DebouncingOnClickListener {
  public final ChargesActivity activity;

  public ChargesLlBackClickListener(ChargesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick();
  }
}
