/*
 * Debounced click listener the binding puts on the new coupon dialog's static coupon image.
 * Accepted clicks go to CouponNewDialog.onClick.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CouponNewImageClickListener extends DebouncingOnClickListener {
  public final CouponNewDialog dialog;

  public CouponNewImageClickListener(CouponNewDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
