/*
 * Success handler for the coupon query. It casts the response, and when the result code is "0" and
 * the model list is non-empty it looks for a coupon whose subtype is 1001, 1002 or 1101, fills the
 * fragment's coupon views from it and restarts the countdown; in every other case the panel ends
 * up hidden.
 */
package app.handler;

import android.view.View;

import com.yz.android.dida.newapibean.v2model.QryCouponResponse;
import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

import io.reactivex.functions.Consumer;
import util.CouponCountDownTimer;

import java.util.List;

/**
 * 处理优惠券查询结果：显示新用户优惠券并开始倒计时
 */
public final class CouponResponseConsumer implements Consumer {
    public final ByteMakeFragment fragment;

    public CouponResponseConsumer(ByteMakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object message) throws Exception {
        QryCouponResponse response = (QryCouponResponse) message;
        String rc = response.getRc();
        List<QryCouponResponse.ModelBean> model = response.getModel();
        if ("0".equals(rc) && model != null && model.size() > 0) {
            for (QryCouponResponse.ModelBean modelBean : model) {
                // The first matching coupon wins and the method returns at once; each non-matching
                // element seen before it sets the panel to GONE, so a list with no match leaves
                // the panel hidden.
                if ("1001".equals(modelBean.getCjsubtype()) || "1002".equals(modelBean.getCjsubtype()) || "1101".equals(modelBean.getCjsubtype())) {
                    fragment.relativeNewUserCoupon.setVisibility(View.VISIBLE);
                    fragment.tvCouponType.setText(modelBean.getDesp());
                    // Amounts arrive as decimal strings and are truncated by the int cast, so
                    // "12.8" is shown as ¥12元.
                    fragment.tvCouponMoney.setText("¥" + (int) Double.parseDouble(modelBean.getRmb()) + "元");
                    int mint = (int) Double.parseDouble(modelBean.getMint());

                    // The previous timer is cancelled before a new one is made, so two countdowns
                    // never write to the same time views.
                    if (fragment.countDownTimer != null) {
                        fragment.countDownTimer.cancel();
                        fragment.countDownTimer = null;
                    }
                    fragment.getActivity();
                    // mint is multiplied by 1000 before it reaches the timer, so a mint of "90"
                    // gives 90000.
                    fragment.countDownTimer = new CouponCountDownTimer(fragment.tvTimeDay, fragment.tvTimeHour, fragment.tvTimeMin, fragment.tvTimeSec, 1000 * mint);
                    fragment.countDownTimer.start();
                    fragment.countDownTimer.setOnTimerFinishListener(new NewUserCouponListener(this));
                    return;
                }
                fragment.relativeNewUserCoupon.setVisibility(View.GONE);
            }
            return;
        }
        fragment.relativeNewUserCoupon.setVisibility(View.GONE);
    }
}
