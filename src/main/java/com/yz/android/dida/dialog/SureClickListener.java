package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the sure click to InputDialog.onClick with the clicked view.
 * It also serves UpdateDialog.onClick, and SeekbarDialog's onViewClicked, which the default-speed
 * button shares (the view id is what separates them).
 */
public final class SureClickListener extends DebouncingOnClickListener {
  public InputDialog dialog;
  public UpdateDialog updateDialog;
  public SeekbarDialog target;

  public SureClickListener(InputDialog dialog) { this.dialog = dialog; }

  public SureClickListener(UpdateDialog dialog) { this.updateDialog = dialog; }

  public SureClickListener(SeekbarDialog seekbarDialog) { this.target = seekbarDialog; }

  @Override
  public final void doClick(View view) {
    if (updateDialog != null) { updateDialog.onClick(view); return; }
    if (target != null) { target.onViewClicked(view); return; }
    this.dialog.onClick(view);
  }
}
