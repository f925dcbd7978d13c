/*
 * Debounced click handler that hands its view to InvoiceDialog.onClick, where the view's id
 * selects the enterprise branch or another action.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EnterpriseClickListener extends DebouncingOnClickListener {
  public final InvoiceDialog dialog;

  public EnterpriseClickListener(InvoiceDialog dialog) { this.dialog = dialog; }

  @Override
  public final void doClick(View view) { this.dialog.onClick(view); }
}
