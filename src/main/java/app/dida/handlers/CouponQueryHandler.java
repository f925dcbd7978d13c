/*
 * Handles the coupon query result by deciding whether to fetch coupons by time. Only a successful
 * query (rc "0") with a null or empty list, plus a stored showCouponTimes count of zero or below,
 * leads to getCouponsByTime with the user's ctime and VIP type. Results from that call go to
 * CouponShowHandler and errors go to CouponShowErrorConsumer.
 */
package app.dida.handlers;

import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.newapibean.v2model.QryCouponResponse;

import java.util.List;

import app.api.ApiClient;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import util.SpUtils;

/**
 * 优惠券查询执行回调
 */
public final class CouponQueryHandler implements Consumer {

    public final ByteMainActivity activity;

    public final String userCtime;

    public final String vipType;

    public CouponQueryHandler(ByteMainActivity activity, String userCtime, String vipType) {
        this.activity = activity;
        this.userCtime = userCtime;
        this.vipType = vipType;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        QryCouponResponse response = (QryCouponResponse) obj;
        String rescode = response.getRc();
        List<QryCouponResponse.ModelBean> coupons = response.getModel();
        // A non-"0" rc or any coupon already in the list ends the method without a request.
        if ("0".equals(rescode) && (coupons == null || coupons.size() == 0)) {
            int num = SpUtils.getInt(BaseApplication.appContext, "showCouponTimes");
            // A positive count skips the fetch entirely.
            if (num <= 0) {
                Observable call = ApiClient.getInstance().getCouponsByTime(userCtime, vipType);
                CouponShowHandler showHandler = new CouponShowHandler(activity);
                CouponShowErrorConsumer errorConsumer = new CouponShowErrorConsumer();
                Disposable observer = call.subscribe(showHandler, errorConsumer);
                // Stored in the activity's couponObserver field; each new fetch replaces the
                // previous reference.
                activity.couponObserver = observer;
            }
        }
    }
}
