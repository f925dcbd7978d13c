/*
 * Forwards a debounced tap on option C to ExportDialog.onClick, which calls onOptionCClicked when
 * a listener is set.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExportOptionCClickListener extends DebouncingOnClickListener {
  public final ExportDialog dialog;
  public ExportOptionCClickListener(ExportDialog param1) {
    this.dialog = param1;
  }
  @Override
  public final void doClick(View param1) {
    this.dialog.onClick(param1);
  }
}
