/*
 * Error handler for the coupon query: it prints the failure's stack trace and hides the fragment's
 * new-user coupon panel, so no coupon stays on screen after a failed lookup.
 */
package app.handler;

import android.view.View;

import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

import io.reactivex.functions.Consumer;

/**
 * 优惠券查询失败时隐藏新用户优惠券
 */
public final class CouponErrorConsumer implements Consumer {
    private final ByteMakeFragment fragment;

    public CouponErrorConsumer(ByteMakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object message) throws Exception {
        ((Throwable) message).printStackTrace();
        fragment.relativeNewUserCoupon.setVisibility(View.GONE);
    }
}
