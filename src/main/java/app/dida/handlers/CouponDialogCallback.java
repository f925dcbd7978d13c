/*
 * Click listener for the coupon dialog that carries the main activity together with the coupon id
 * and subtype it was built for, all fixed at construction.
 */
package app.dida.handlers;

import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.dialog.CouponNewDialog;

/**
 * 获取优惠券弹窗点击事件回调
 */
public final class CouponDialogCallback implements CouponNewDialog.CouponNewDialogClickListener {
    public final ByteMainActivity activity;
    public final String couponId;
    public final String couponSubtype;

    public CouponDialogCallback(ByteMainActivity activity, String couponId, String couponSubtype) {
        this.activity = activity;
        this.couponId = couponId;
        this.couponSubtype = couponSubtype;
    }
}
