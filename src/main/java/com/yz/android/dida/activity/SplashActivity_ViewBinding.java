/*
 * Assigns SplashActivity's three view fields from the inflated layout, each found by id and cast
 * to its declared type; ButterKnife.bind creates this binding in onCreate. findRequiredView throws
 * when an id is missing from the layout. unbind does nothing, so the fields stay set after
 * unbinding.
 */
package com.yz.android.dida.activity;

import android.view.View;
import butterknife.internal.Utils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    target.imgPy = Utils.castView(Utils.findRequiredView(source, R.id.img_py, "field 'imgPy'"), R.id.img_py, "field 'imgPy'", ImageView.class);
    target.frameLayout = Utils.castView(Utils.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'"), R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.linearBottom = Utils.castView(Utils.findRequiredView(source, R.id.linear_bottom, "field 'linearBottom'"), R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
