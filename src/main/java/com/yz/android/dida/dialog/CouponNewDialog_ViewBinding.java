/*
 * Binds a CouponNewDialog's close image, coupon image and animated GIF coupon image by id, casting
 * each to its field type. Each also gets a debouncing listener that forwards its clicks to the
 * dialog's onClick.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.yz.android.dida.R;

import pl.droidsonroids.gif.GifImageView;

public class CouponNewDialog_ViewBinding implements Unbinder {
  public CouponNewDialog_ViewBinding(CouponNewDialog target, View source) {
    View view;
    // One lookup serves both the field and its listener.
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
    target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    view.setOnClickListener(new CouponNewCancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.img_coupon, "field 'img_coupon' and method 'onClick'");
    // The coupon image and the GIF view have separate listener classes but reach the same onClick
    // branch.
    target.img_coupon = Utils.castView(view, R.id.img_coupon, "field 'img_coupon'", ImageView.class);
    view.setOnClickListener(new CouponNewImageClickListener(target));
    view = Utils.findRequiredView(source, R.id.img_git_coupon, "field 'img_git_coupon' and method 'onClick'");
    target.img_git_coupon = Utils.castView(view, R.id.img_git_coupon, "field 'img_git_coupon'", GifImageView.class);
    view.setOnClickListener(new CouponNewGifClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
