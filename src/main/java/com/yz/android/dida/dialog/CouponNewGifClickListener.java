/*
 * Debounced click listener the binding puts on the new coupon dialog's GIF view. Accepted clicks
 * go to CouponNewDialog.onClick.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CouponNewGifClickListener extends DebouncingOnClickListener {
  public final CouponNewDialog dialog;

  public CouponNewGifClickListener(CouponNewDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
