package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the cancel click to InputDialog.onClick with the clicked view; on TextNumRulesDialog
 * it forwards clicks on the cancel image to TextNumRulesDialog.onClick.
 */
public final class CancelClickListener extends DebouncingOnClickListener {
  public final InputDialog dialog;
  public final TextNumRulesDialog rulesDialog;

  public CancelClickListener(InputDialog dialog) { this.dialog = dialog; this.rulesDialog = null; }

  public CancelClickListener(TextNumRulesDialog dialog) { this.dialog = null; this.rulesDialog = dialog; }

  @Override
  public final void doClick(View view) { if (rulesDialog != null) rulesDialog.onClick(view); else this.dialog.onClick(view); }
}
