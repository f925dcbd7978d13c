/*
 * Forwards a debounced tap on the delete icon to GoldSuccessDialog.onClick, which calls
 * onDeleteClicked when a listener is set.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GoldDeleteClickListener extends DebouncingOnClickListener {
  public final GoldSuccessDialog dialog;
  public GoldDeleteClickListener(GoldSuccessDialog param1) {
    this.dialog = param1;
  }
  @Override
  public final void doClick(View param1) {
    this.dialog.onClick(param1);
  }
}
