package com.yz.android.dida.dialog;

import android.view.View;

import a1.b_2;

/**
 * Forwards the close click to InvoiceDialog.onClick.
 */
public final class DismissClickListener extends b_2 {
  public final InvoiceDialog dialog;

  public DismissClickListener(InvoiceDialog dialog) { this.dialog = dialog; }

  @Override
  public final void a(View view) { this.dialog.onClick(view); }
}
