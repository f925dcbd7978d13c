package com.yz.android.dida.dialog;

import android.view.View;

import binding.ViewClickListener;

/**
 * Forwards a use click to the dialog's onClick, which dispatches on the view id.
 */
public final class CouponDialogUseClickListener extends ViewClickListener {
  public final CouponDialog dialog;

  public CouponDialogUseClickListener(CouponDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
