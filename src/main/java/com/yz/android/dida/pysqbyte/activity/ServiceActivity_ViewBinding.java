/*
 * Binds ServiceActivity's back button, title and QR code image by looking up each id under the
 * root view and casting it to the field's type.
 */
package com.yz.android.dida.pysqbyte.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.yz.android.dida.R;
import butterknife.Unbinder;

public class ServiceActivity_ViewBinding implements Unbinder {
  /**
   * A missing id or a wrong view type makes the lookup throw while the activity is being bound,
   * and unbind clears nothing.
   */
  public ServiceActivity_ViewBinding(ServiceActivity activity, View view) {
    activity.llBack = Utils.castView(Utils.findRequiredView(view, R.id.ll_back, "field 'llBack'"), R.id.ll_back, "field 'llBack'", LinearLayout.class);
    activity.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    activity.ivQrCode = Utils.castView(Utils.findRequiredView(view, R.id.iv_qrcode, "field 'ivQrCode'"), R.id.iv_qrcode, "field 'ivQrCode'", ImageView.class);
  }
  

  @Override
  public void unbind() {
  }
}
