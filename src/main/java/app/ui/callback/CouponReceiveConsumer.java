/*
 * Handles the reply to receiving a coupon. It first hides loading, whatever the result. On rc "0"
 * it toasts success, posts a sticky close_home_coupon event and reloads the coupons. On any other
 * rc it shows the reply's rd text.
 */
package app.ui.callback;

import com.yz.android.dida.bean.event.PubEventBus;
import com.yz.android.dida.newapibean.v2model.QryCouponResponse;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;

import org.greenrobot.eventbus.EventBus;

import util.ToastUtil;
import io.reactivex.functions.Consumer;

public final class CouponReceiveConsumer implements Consumer {
    @Override
    public void accept(Object o) throws Exception {
        QryCouponResponse rsp = (QryCouponResponse) o;
        activity.dismissLoading();
        String rc = rsp.getRc();
        rsp.getModel();
        if ("0".equals(rc)) {
            // The constructor sets couponType to "1", so an rc of "0" leads to the success path.
            if ("1".equals(couponType)) {
                ToastUtil.show("恭喜您，领取成功");
                PubEventBus busEvent = new PubEventBus("close_home_coupon", 0, "");
                EventBus.getDefault().postSticky(busEvent);
                activity.loadCoupons();
            } else {
                ToastUtil.show("放弃优惠");
            }
        } else {
            ToastUtil.show(rsp.getRd());
        }
    }

    private final ByteMyVipActivity activity;
    private final String couponType;

    public CouponReceiveConsumer(ByteMyVipActivity activity) {
        this.activity = activity;
        this.couponType = "1";
    }
}
