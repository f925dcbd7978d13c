/*
 * Forwards a debounced tap on the copy text to CustomerServiceDialog.onClick, which picks the copy
 * action by the view's id.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CopyClickListener extends DebouncingOnClickListener {
  public final CustomerServiceDialog dialog;
  public CopyClickListener(CustomerServiceDialog param1) {
    this.dialog = param1;
  }
  @Override
  public final void doClick(View param1) {
    this.dialog.onClick(param1);
  }
}
