package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

/**
 * Binds the text and image views. It also routes taps on tv_copy and img_cancel to
 * CustomerServiceDialog.onClick, one listener object per view.
 */
public class CustomerServiceDialog_ViewBinding implements Unbinder {
  public CustomerServiceDialog_ViewBinding(CustomerServiceDialog target, View source) {
    target.tv_service = a1.c_2.a(a1.c_2.b(source, R.id.tv_service, "field 'tv_service'"), R.id.tv_service, "field 'tv_service'", TextView.class);
    target.img_wx = a1.c_2.a(a1.c_2.b(source, R.id.img_wx, "field 'img_wx'"), R.id.img_wx, "field 'img_wx'", ImageView.class);
    // Both listeners call the same onClick, which tells them apart by view id.
    a1.c_2.b(source, R.id.tv_copy, "method 'onClick'").setOnClickListener(new CopyClickListener(target));
    a1.c_2.b(source, R.id.img_cancel, "method 'onClick'").setOnClickListener(new CloseClickListener(target));
  }

  @Override
  public void unbind() {
    // No bindings are cleared here.
  }
}
