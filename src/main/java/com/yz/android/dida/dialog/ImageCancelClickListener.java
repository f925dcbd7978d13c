package com.yz.android.dida.dialog;

import android.view.View;

import a1.b_2;

/**
 * Forwards a tap on the cancel icon to ImageDialog.onClick.
 */
public final class ImageCancelClickListener extends b_2 {
  public final ImageDialog dialog;
  public ImageCancelClickListener(ImageDialog param1) {
    this.dialog = param1;
  }
  @Override
  public final void a(View param1) {
    this.dialog.onClick(param1);
  }
}
