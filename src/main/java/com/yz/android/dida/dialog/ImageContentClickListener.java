package com.yz.android.dida.dialog;

import android.view.View;

import a1.b_2;

/**
 * Forwards a tap on the image to ImageDialog.onClick.
 */
public final class ImageContentClickListener extends b_2 {
  public final ImageDialog dialog;
  public ImageContentClickListener(ImageDialog param1) {
    this.dialog = param1;
  }
  @Override
  public final void a(View param1) {
    this.dialog.onClick(param1);
  }
}
