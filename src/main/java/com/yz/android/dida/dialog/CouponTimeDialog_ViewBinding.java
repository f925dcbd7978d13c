/*
 * Binds a CouponTimeDialog. The close image, coupon image and GIF coupon image are found by id,
 * cast and stored, and each gets a debouncing listener that forwards clicks to the dialog's
 * onClick. The minute, second and millisecond text views are bound as fields only.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.yz.android.dida.R;

import pl.droidsonroids.gif.GifImageView;

public class CouponTimeDialog_ViewBinding implements Unbinder {
  public CouponTimeDialog_ViewBinding(CouponTimeDialog target, View source) {
    View view;
    // Each clickable view is looked up once and reused for its field and its listener.
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
    target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    view.setOnClickListener(new CouponTimeCancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.img_coupon, "field 'img_coupon' and method 'onClick'");
    target.img_coupon = Utils.castView(view, R.id.img_coupon, "field 'img_coupon'", ImageView.class);
    view.setOnClickListener(new CouponTimeImageClickListener(target));
    view = Utils.findRequiredView(source, R.id.img_git_coupon, "field 'img_git_coupon' and method 'onClick'");
    target.img_git_coupon = Utils.castView(view, R.id.img_git_coupon, "field 'img_git_coupon'", GifImageView.class);
    view.setOnClickListener(new CouponTimeGifClickListener(target));
    // These three text views must also exist in the layout. A missing id or a wrong view type
    // fails with the quoted field description before the countdown ever runs.
    target.tv_min = Utils.castView(Utils.findRequiredView(source, R.id.tv_min, "field 'tv_min'"), R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_second = Utils.castView(Utils.findRequiredView(source, R.id.tv_second, "field 'tv_second'"), R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_millisecond = Utils.castView(Utils.findRequiredView(source, R.id.tv_millisecond, "field 'tv_millisecond'"), R.id.tv_millisecond, "field 'tv_millisecond'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
