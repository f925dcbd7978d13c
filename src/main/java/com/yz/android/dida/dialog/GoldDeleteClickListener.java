package com.yz.android.dida.dialog;

import android.view.View;

import a1.b_2;

/**
 * Forwards a tap on the delete icon to GoldSuccessDialog.onClick.
 */
public final class GoldDeleteClickListener extends b_2 {
  public final GoldSuccessDialog dialog;
  public GoldDeleteClickListener(GoldSuccessDialog param1) {
    this.dialog = param1;
  }
  @Override
  public final void a(View param1) {
    this.dialog.onClick(param1);
  }
}
