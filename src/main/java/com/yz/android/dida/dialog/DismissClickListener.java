/*
 * Debounced click handler that passes the tapped view to InvoiceDialog.onClick, whose id switch
 * decides what the click does.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DismissClickListener extends DebouncingOnClickListener {
  public final InvoiceDialog dialog;

  public DismissClickListener(InvoiceDialog dialog) { this.dialog = dialog; }

  @Override
  public final void doClick(View view) { this.dialog.onClick(view); }
}
