/*
 * Holds the VIP activity, coupon id, dialog and coupon subtype that CouponQueryConsumer passes in
 * when it installs this object as a CouponTimeDialog's bottom-click listener.
 */
package app.ui.callback;

import com.yz.android.dida.dialog.CouponTimeDialog;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;

public final class CouponClickListener implements CouponTimeDialog.CouponTimeDialogClickListener {
    public final ByteMyVipActivity activity;
    public final String couponId;
    public final CouponTimeDialog couponTimeDialog;
    public final String subtype;

    public CouponClickListener(ByteMyVipActivity activity, String couponId, CouponTimeDialog couponTimeDialog, String subtype) {
        this.activity = activity;
        this.couponId = couponId;
        this.couponTimeDialog = couponTimeDialog;
        this.subtype = subtype;
    }

}
