/*
 * When the coupon countdown timer calls hideCoupons, this collapses the coupon row and clears the
 * hasCoupon flag on the object reached through the callback's outer field.
 */
package com.yz.android.dida.pysqbyte.activity;

import android.view.View;

import util.CouponCountDownTimer;

public final class CouponsHideCallback implements CouponCountDownTimer.CouponTimerListener {
  public final ByteMyVipActivity.CouponRequestCallback host;
  
  public CouponsHideCallback(ByteMyVipActivity.CouponRequestCallback callback) {
    host = callback;
  }
  
  @Override
  public final void hideCoupons() {
    host.outer.linearCoupons.setVisibility(View.GONE);
    host.outer.hasCoupon = false;
  }
}
