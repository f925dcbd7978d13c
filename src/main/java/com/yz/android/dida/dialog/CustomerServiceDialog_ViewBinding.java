/*
 * Binds CustomerServiceDialog's text and image fields by id, and routes taps on the copy text and
 * the close icon through their debounced listeners to the dialog's onClick. findRequiredView
 * throws when an id is missing from the layout.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class CustomerServiceDialog_ViewBinding implements Unbinder {
  public CustomerServiceDialog_ViewBinding(CustomerServiceDialog target, View source) {
    target.tv_service = Utils.castView(Utils.findRequiredView(source, R.id.tv_service, "field 'tv_service'"), R.id.tv_service, "field 'tv_service'", TextView.class);
    target.img_wx = Utils.castView(Utils.findRequiredView(source, R.id.img_wx, "field 'img_wx'"), R.id.img_wx, "field 'img_wx'", ImageView.class);
    // Both listeners pass the tapped view on, so onClick can switch on its id.
    Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'").setOnClickListener(new CopyClickListener(target));
    Utils.findRequiredView(source, R.id.img_cancel, "method 'onClick'").setOnClickListener(new CloseClickListener(target));
  }

  @Override
  public void unbind() {
    // No bindings are cleared here.
  }
}
