package com.yz.android.dida.dialog;

import android.view.View;

import binding.ViewClickListener;

/**
 * Forwards the image click to the dialog's onClick.
 */
public final class CouponTimeImageClickListener extends ViewClickListener {
  public final CouponTimeDialog dialog;

  public CouponTimeImageClickListener(CouponTimeDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
