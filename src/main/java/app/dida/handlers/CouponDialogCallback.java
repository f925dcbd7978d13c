package app.dida.handlers;

import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.dialog.CouponNewDialog;

/**
 * 获取优惠券弹窗点击事件回调
 */
public final class CouponDialogCallback implements CouponNewDialog.CouponNewDialogClickListener {
    /**
     * Holds the activity and the coupon key and value for the dialog's click events.
     */
    public final ByteMainActivity activity;
    public final String couponKey;
    public final String couponValue;

    public CouponDialogCallback(ByteMainActivity activity, String couponKey, String couponValue) {
        this.activity = activity;
        this.couponKey = couponKey;
        this.couponValue = couponValue;
    }
}
