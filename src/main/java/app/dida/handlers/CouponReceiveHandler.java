/*
 * Handles the coupon claim response: hides the activity's loading view, then on rc "0" shows a
 * success toast and opens the VIP page; any other rc shows the server's rd message as a toast.
 */
package app.dida.handlers;

import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.newapibean.v2model.QryCouponResponse;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;

import io.reactivex.functions.Consumer;
import util.ToastUtil;

/**
 * 优惠券领取执行回调
 */
public final class CouponReceiveHandler implements Consumer {

    public final ByteMainActivity activity;

    public final String couponFlag;

    public CouponReceiveHandler(ByteMainActivity activity) {
        this.activity = activity;
        // Fixed to "1" by this constructor, which selects the success toast and VIP launch
        // whenever rc is "0".
        this.couponFlag = "1";
    }

    @Override
    public final void accept(Object obj) throws Exception {
        QryCouponResponse response = (QryCouponResponse) obj;
        // Loading is hidden before the rc check, so it goes away on both success and failure.
        activity.hideLoading();
        String rescode = response.getRc();
        response.getModel();
        if ("0".equals(rescode)) {
            if ("1".equals(couponFlag)) {
                ToastUtil.show("恭喜您，领取成功");
                ByteMyVipActivity.launch(activity, "首页- 新人/活动 优惠券弹窗");
            } else {
                ToastUtil.show("放弃优惠");
            }
        } else {
            ToastUtil.show(response.getRd());
        }
    }
}
