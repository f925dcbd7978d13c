/*
 * Debounced click listener the binding puts on the coupon dialog's use button. Accepted clicks go
 * to CouponDialog.onClick.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CouponDialogUseClickListener extends DebouncingOnClickListener {
  public final CouponDialog dialog;

  public CouponDialogUseClickListener(CouponDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
