package com.yz.android.dida.dialog;

import android.view.View;

import binding.ViewClickListener;

/**
 * Forwards a give-up click to the dialog's onClick, which dispatches on the view id.
 */
public final class CouponDialogGiveUpClickListener extends ViewClickListener {
  public final CouponDialog dialog;

  public CouponDialogGiveUpClickListener(CouponDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
