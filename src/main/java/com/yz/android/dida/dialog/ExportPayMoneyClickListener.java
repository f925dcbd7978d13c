package com.yz.android.dida.dialog;

import android.view.View;

import a1.b_2;

/**
 * Forwards a tap on the price label to ExportDialog.onClick.
 */
public final class ExportPayMoneyClickListener extends b_2 {
  public final ExportDialog dialog;
  public ExportPayMoneyClickListener(ExportDialog param1) {
    this.dialog = param1;
  }
  @Override
  public final void a(View param1) {
    this.dialog.onClick(param1);
  }
}
