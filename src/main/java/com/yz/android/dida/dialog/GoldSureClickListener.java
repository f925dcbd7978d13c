/*
 * Forwards a debounced tap on the confirm text to GoldSuccessDialog.onClick, which calls
 * onSureClicked when a listener is set.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GoldSureClickListener extends DebouncingOnClickListener {
  public final GoldSuccessDialog dialog;
  public GoldSureClickListener(GoldSuccessDialog param1) {
    this.dialog = param1;
  }
  @Override
  public final void doClick(View param1) {
    this.dialog.onClick(param1);
  }
}
