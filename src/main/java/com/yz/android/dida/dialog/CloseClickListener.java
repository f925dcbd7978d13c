package com.yz.android.dida.dialog;

import android.view.View;

import a1.b_2;

/**
 * Forwards a tap on the close icon to the dialog's onClick.
 */
public final class CloseClickListener extends b_2 {
  public final CustomerServiceDialog dialog;
  public CloseClickListener(CustomerServiceDialog param1) {
    this.dialog = param1;
  }
  @Override
  public final void a(View param1) {
    this.dialog.onClick(param1);
  }
}
