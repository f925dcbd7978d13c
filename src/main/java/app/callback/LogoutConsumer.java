/*
 * Handles the account-cancellation response on SecurityActivity. It hides loading, then on rc 0
 * clears the login, resets a stored coupon counter and opens ByteMainActivity; any other rc only
 * shows a failure toast.
 */
package app.callback;

import android.content.Intent;

import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.activity.SecurityActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.newapibean.ResultV2;

import io.reactivex.functions.Consumer;
import util.SpUtils;
import util.ToastUtil;

public final class LogoutConsumer implements Consumer<ResultV2<String>> {
    public final SecurityActivity activity;
    public LogoutConsumer(SecurityActivity activity) { this.activity = activity; }

    @Override
    public final void accept(ResultV2<String> data) throws Exception {
        activity.dismissLoading();
        if (data.getRc() == 0) {
            ToastUtil.show("注销账号成功");
            ToastUtil.clearLogin();
            // Writes 0 under showCouponTimes after the login is cleared, so that stored count
            // starts from zero again.
            SpUtils.putInt(BaseApplication.appContext, "showCouponTimes", 0);
            activity.startActivity(new Intent(activity, ByteMainActivity.class));
        } else {
            ToastUtil.show("注销账号失败");
        }
    }
}
