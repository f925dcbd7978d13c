/*
 * Forwards a debounced tap on the image itself to ImageDialog.onClick, which handles the content
 * case by the view's id.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImageContentClickListener extends DebouncingOnClickListener {
  public final ImageDialog dialog;
  public ImageContentClickListener(ImageDialog param1) {
    this.dialog = param1;
  }
  @Override
  public final void doClick(View param1) {
    this.dialog.onClick(param1);
  }
}
