/*
 * Handles the coupon query reply for the VIP screen. On rc "0" with a non-empty list, it opens a
 * non-cancelable CouponTimeDialog for the first matching coupon; otherwise it closes the activity.
 * A private helper builds the dialog and wires in a CouponClickListener carrying the coupon id and
 * subtype.
 */
package app.ui.callback;

import com.yz.android.dida.R;
import com.yz.android.dida.dialog.CouponTimeDialog;
import com.yz.android.dida.newapibean.v2model.QryCouponResponse;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class CouponQueryConsumer implements Consumer {
    @Override
    public void accept(Object response) throws Exception {
        QryCouponResponse rsp = (QryCouponResponse) response;
        String rc = rsp.getRc();
        List<QryCouponResponse.ModelBean> model = rsp.getModel();
        // An rc other than "0", a null model or an empty list all finish the activity. A list with
        // no matching coupon leaves the activity open and shows no dialog.
        if ("0".equals(rc) && model != null && model.size() > 0) {
            for (QryCouponResponse.ModelBean modelBean : model) {
                // 只对第一张状态为 1、子类型为 1101 的优惠券弹窗
                if ("1".equals(modelBean.getStatus()) && "1101".equals(modelBean.getCjsubtype())) {
                    couponTimeDialog(
                        activity,
                        modelBean.getBgimg(),
                        R.drawable.icon_peiyin,
                        modelBean.getYhqid(),
                        modelBean.getCjsubtype()
                    );
                    break;
                }
            }
        } else {
            activity.finish();
        }
    }

    /**
     * fallbackImageRes receives a drawable resource id here, not a coupon code.
     */
    private void couponTimeDialog(final ByteMyVipActivity activity, final String imageUrl, final int fallbackImageRes, String yhqid, String subtype) {
        CouponTimeDialog couponTimeDialog = new CouponTimeDialog(activity);
        couponTimeDialog.imageUrl = imageUrl;
        couponTimeDialog.fallbackImageRes = fallbackImageRes;
        // setCancelable(false) stops the back key from dismissing the dialog.
        couponTimeDialog.setCancelable(false);
        couponTimeDialog.setOnClickBottomListener(new CouponClickListener(activity, yhqid, couponTimeDialog,subtype));
        couponTimeDialog.show();
    }

    private final ByteMyVipActivity activity;

    public CouponQueryConsumer(ByteMyVipActivity activity) {
        this.activity = activity;
    }
}
