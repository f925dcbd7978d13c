package com.yz.android.dida.dialog;

import android.view.View;

import binding.ViewClickListener;

/**
 * Forwards the GIF click to the dialog's onClick.
 */
public final class CouponTimeGifClickListener extends ViewClickListener {
  public final CouponTimeDialog dialog;

  public CouponTimeGifClickListener(CouponTimeDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
