package com.yz.android.dida.dialog;

import android.view.View;

import a1.b_2;

/**
 * Forwards the cancel click to InputDialog.onClick with the clicked view.
 */
public final class CancelClickListener extends b_2 {
  public final InputDialog dialog;

  public CancelClickListener(InputDialog dialog) { this.dialog = dialog; }

  @Override
  public final void a(View view) { this.dialog.onClick(view); }
}
