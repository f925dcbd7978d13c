package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a tap on the cancel text to ExportDialog.onClick.
 * On SelectExportDialog it goes to SelectExportDialog.onClick, which maps the view id to onCancel.
 */
public final class ExportCancelClickListener extends DebouncingOnClickListener {
  public ExportDialog dialog;
  public SelectExportDialog target;
  public ExportCancelClickListener(ExportDialog param1) {
    this.dialog = param1;
  }
  public ExportCancelClickListener(SelectExportDialog selectExportDialog) {
    this.target = selectExportDialog;
  }
  @Override
  public final void doClick(View param1) {
    if (this.target != null) { this.target.onClick(param1); return; }
    this.dialog.onClick(param1);
  }
}
