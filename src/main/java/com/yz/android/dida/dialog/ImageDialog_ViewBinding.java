package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

/**
 * Both image views are stored and wired to onClick, which tells the taps apart by view id.
 */
public class ImageDialog_ViewBinding implements Unbinder {
  public ImageDialog_ViewBinding(ImageDialog target, View source) {
    View view;
    view = a1.c_2.b(source, R.id.img_content, "field 'imgContent' and method 'onClick'");
    target.imgContent = a1.c_2.a(view, R.id.img_content, "field 'imgContent'", ImageView.class);
    view.setOnClickListener(new ImageContentClickListener(target));
    view = a1.c_2.b(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
    target.imgCancel = a1.c_2.a(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    view.setOnClickListener(new ImageCancelClickListener(target));
  }

  @Override
  public void unbind() {
    // No bindings are cleared here.
  }
}
