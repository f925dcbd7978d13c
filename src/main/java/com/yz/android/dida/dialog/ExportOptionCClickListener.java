package com.yz.android.dida.dialog;

import android.view.View;

import a1.b_2;

/**
 * Forwards a tap on option C to ExportDialog.onClick.
 */
public final class ExportOptionCClickListener extends b_2 {
  public final ExportDialog dialog;
  public ExportOptionCClickListener(ExportDialog param1) {
    this.dialog = param1;
  }
  @Override
  public final void a(View param1) {
    this.dialog.onClick(param1);
  }
}
