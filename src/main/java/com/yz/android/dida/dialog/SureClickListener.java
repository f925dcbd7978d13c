package com.yz.android.dida.dialog;

import android.view.View;

import a1.b_2;

/**
 * Forwards the sure click to InputDialog.onClick with the clicked view.
 */
public final class SureClickListener extends b_2 {
  public final InputDialog dialog;

  public SureClickListener(InputDialog dialog) { this.dialog = dialog; }

  @Override
  public final void a(View view) { this.dialog.onClick(view); }
}
