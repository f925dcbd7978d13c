package com.yz.android.dida.dialog;

import android.view.View;

import a1.b_2;

/**
 * Forwards a tap on the confirm button to GoldSuccessDialog.onClick.
 */
public final class GoldSureClickListener extends b_2 {
  public final GoldSuccessDialog dialog;
  public GoldSureClickListener(GoldSuccessDialog param1) {
    this.dialog = param1;
  }
  @Override
  public final void a(View param1) {
    this.dialog.onClick(param1);
  }
}
