/*
 * Binds ImageDialog's image and close icon by id, stores each as a field, and attaches a debounced
 * listener that calls the dialog's onClick with the tapped view. findRequiredView throws if either
 * id is missing from the layout.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import butterknife.internal.Utils;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class ImageDialog_ViewBinding implements Unbinder {
  public ImageDialog_ViewBinding(ImageDialog target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.img_content, "field 'imgContent' and method 'onClick'");
    target.imgContent = Utils.castView(view, R.id.img_content, "field 'imgContent'", ImageView.class);
    view.setOnClickListener(new ImageContentClickListener(target));
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
    target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    view.setOnClickListener(new ImageCancelClickListener(target));
  }

  @Override
  public void unbind() {
    // No bindings are cleared here.
  }
}
