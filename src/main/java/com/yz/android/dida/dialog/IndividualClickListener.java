/*
 * Debounced click handler forwarding the tapped view to InvoiceDialog.onClick, which matches the
 * view id to choose between the tabs and buttons.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IndividualClickListener extends DebouncingOnClickListener {
  public final InvoiceDialog dialog;

  public IndividualClickListener(InvoiceDialog dialog) { this.dialog = dialog; }

  @Override
  public final void doClick(View view) { this.dialog.onClick(view); }
}
