package com.yz.android.dida.dialog;

import android.view.View;

import a1.b_2;

/**
 * Forwards the individual tab click to InvoiceDialog.onClick.
 */
public final class IndividualClickListener extends b_2 {
  public final InvoiceDialog dialog;

  public IndividualClickListener(InvoiceDialog dialog) { this.dialog = dialog; }

  @Override
  public final void a(View view) { this.dialog.onClick(view); }
}
