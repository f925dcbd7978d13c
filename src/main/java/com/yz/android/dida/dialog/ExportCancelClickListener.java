package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a tap on the cancel text to ExportDialog.onClick, or to SelectExportDialog.onClick,
 * which maps the view id to onCancel.
 */
public final class ExportCancelClickListener extends DebouncingOnClickListener {
  public final ExportDialog dialog;
  public final SelectExportDialog target;
  public ExportCancelClickListener(ExportDialog param1) {
    this.dialog = param1;
    this.target = null;
  }
  public ExportCancelClickListener(SelectExportDialog selectExportDialog) {
    this.dialog = null;
    this.target = selectExportDialog;
  }
  @Override
  public final void doClick(View param1) {
    if (this.target != null) { this.target.onClick(param1); return; }
    this.dialog.onClick(param1);
  }
}
