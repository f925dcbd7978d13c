/*
 * Debounced click handler that sends its view to InvoiceDialog.onClick, where the view id leads to
 * the submit validation path.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SubmitClickListener extends DebouncingOnClickListener {
  public final InvoiceDialog dialog;

  public SubmitClickListener(InvoiceDialog dialog) { this.dialog = dialog; }

  @Override
  public final void doClick(View view) { this.dialog.onClick(view); }
}
