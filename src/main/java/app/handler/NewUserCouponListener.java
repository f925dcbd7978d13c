/*
 * When the coupon countdown timer reports its result, hides the new-user coupon view of the
 * fragment held by the given CouponResponseConsumer.
 */
package app.handler;

import android.view.View;

import util.CouponCountDownTimer;

/**
 * 回调时隐藏新用户优惠券入口
 */
public final class NewUserCouponListener implements CouponCountDownTimer.CouponTimerListener {
    private final CouponResponseConsumer holder;

    public NewUserCouponListener(CouponResponseConsumer holder) {
        this.holder = holder;
    }

    @Override
    public void onResult() {
        holder.fragment.relativeNewUserCoupon.setVisibility(View.GONE);
    }
}
