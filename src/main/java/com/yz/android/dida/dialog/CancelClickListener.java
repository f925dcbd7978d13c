package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the cancel click to InputDialog.onClick with the clicked view.
 * On TextNumRulesDialog it forwards clicks on the cancel image to TextNumRulesDialog.onClick.
 */
public final class CancelClickListener extends DebouncingOnClickListener {
  public InputDialog dialog;
  public TextNumRulesDialog rulesDialog;

  public CancelClickListener(InputDialog dialog) { this.dialog = dialog; }

  public CancelClickListener(TextNumRulesDialog dialog) { this.rulesDialog = dialog; }

  @Override
  public final void doClick(View view) {
    if (rulesDialog != null) { rulesDialog.onClick(view); return; }
    this.dialog.onClick(view);
  }
}
