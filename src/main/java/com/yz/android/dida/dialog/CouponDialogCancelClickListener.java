/*
 * Debounced click listener the binding puts on the coupon dialog's close image. Each accepted
 * click goes to CouponDialog.onClick.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CouponDialogCancelClickListener extends DebouncingOnClickListener {
  public final CouponDialog dialog;

  public CouponDialogCancelClickListener(CouponDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
