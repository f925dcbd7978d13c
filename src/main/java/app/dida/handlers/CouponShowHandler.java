/*
 * Picks one coupon from a time-based coupon response and opens the coupon dialog for it. On rc "0"
 * with a non-empty list it walks the coupons in order and stops at the first one with status "1"
 * and subtype "1001" or "1002", so at most one dialog opens.
 */
package app.dida.handlers;

import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.R;
import com.yz.android.dida.newapibean.v2model.QryCouponResponse;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 优惠券弹框展示执行回调
 */
public final class CouponShowHandler implements Consumer {

    public final ByteMainActivity activity;

    public CouponShowHandler(ByteMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        QryCouponResponse response = (QryCouponResponse) obj;
        String rescode = response.getRc();
        List<QryCouponResponse.ModelBean> coupons = response.getModel();
        if ("0".equals(rescode) && coupons != null && coupons.size() > 0) {
            for (QryCouponResponse.ModelBean coupon : coupons) {
                // Coupons with any other status or subtype are skipped, so a list with no match
                // shows nothing.
                if ("1".equals(coupon.getStatus())) {
                    if ("1001".equals(coupon.getCjsubtype())) {
                        // Subtype 1001 gets button image bt_lqyhj_1 and 1002 gets bt_lqyhj_2; the
                        // background image, id and subtype are passed through unchanged.
                        ByteMainActivity.showCouponDialog(activity, coupon.getBgimg(), R.mipmap.bt_lqyhj_1, coupon.getYhqid(), coupon.getCjsubtype());
                        break;
                    } else if ("1002".equals(coupon.getCjsubtype())) {
                        ByteMainActivity.showCouponDialog(activity, coupon.getBgimg(), R.mipmap.bt_lqyhj_2, coupon.getYhqid(), coupon.getCjsubtype());
                        break;
                    }
                }
            }
        }
    }
}
