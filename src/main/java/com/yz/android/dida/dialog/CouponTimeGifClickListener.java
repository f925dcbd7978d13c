/*
 * Debounced click listener the binding puts on the timed coupon dialog's GIF view. Accepted clicks
 * go to CouponTimeDialog.onClick.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CouponTimeGifClickListener extends DebouncingOnClickListener {
  public final CouponTimeDialog dialog;

  public CouponTimeGifClickListener(CouponTimeDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
