/*
 * Forwards a debounced tap on the close icon to ImageDialog.onClick, which handles the cancel case
 * by the view's id.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImageCancelClickListener extends DebouncingOnClickListener {
  public final ImageDialog dialog;
  public ImageCancelClickListener(ImageDialog param1) {
    this.dialog = param1;
  }
  @Override
  public final void doClick(View param1) {
    this.dialog.onClick(param1);
  }
}
