package com.yz.android.dida.dialog;

import android.view.View;

import a1.b_2;

/**
 * Forwards the submit click to InvoiceDialog.onClick.
 */
public final class SubmitClickListener extends b_2 {
  public final InvoiceDialog dialog;

  public SubmitClickListener(InvoiceDialog dialog) { this.dialog = dialog; }

  @Override
  public final void a(View view) { this.dialog.onClick(view); }
}
