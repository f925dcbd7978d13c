package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the sure click to InputDialog.onClick with the clicked view, to UpdateDialog.onClick,
 * or to SeekbarDialog's onViewClicked, shared with its default-speed button (the view id is what
 * separates them).
 */
public final class SureClickListener extends DebouncingOnClickListener {
  public final InputDialog dialog;
  public final UpdateDialog updateDialog;
  public final SeekbarDialog target;

  public SureClickListener(InputDialog dialog) { this.dialog = dialog; this.updateDialog = null; this.target = null; }

  public SureClickListener(UpdateDialog dialog) { this.dialog = null; this.updateDialog = dialog; this.target = null; }

  public SureClickListener(SeekbarDialog seekbarDialog) { this.dialog = null; this.updateDialog = null; this.target = seekbarDialog; }

  @Override
  public final void doClick(View view) {
    if (updateDialog != null) { updateDialog.onClick(view); return; }
    if (target != null) { target.onViewClicked(view); return; }
    this.dialog.onClick(view);
  }
}
