/*
 * Handles the phone-number login response. On success it bumps a login counter, stores the user's
 * id, did, phone and serialized user records in SpUtils, and posts a sticky coupon-query event. It
 * then routes by loginSourceType and finishes the login activity. On failure it shows the server's
 * message and leaves the screen open for another try.
 */
package app.ui.callback;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.event.PubEventBus;
import com.yz.android.dida.newapibean.LoginWechatResponse;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;
import util.SpUtils;
import util.ToastUtil;

public final class PhoneLoginConsumer implements Consumer{
    public final ByteLoginActivity activity;
    public PhoneLoginConsumer(ByteLoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void accept(Object o) throws Exception {
        ResultV2<LoginWechatResponse> resultV2 = (ResultV2<LoginWechatResponse>) o;
        // Loading is hidden before the result check, so the indicator clears on both success and
        // failure.
        activity.hideLoading();
        if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
            // Counts successful phone logins; for example, a stored 2 becomes 3.
            int collection_phone_num = SpUtils.getInt(BaseApplication.context, "collection_phone_num");
            SpUtils.putInt(BaseApplication.context, "collection_phone_num", collection_phone_num + 1);
            String uid = resultV2.getModel().getUserinfo().getUid();
            String did = resultV2.getModel().getUserinfo().getDid();
            String phone = resultV2.getModel().getUserinfo().getPhone();
            String user = new Gson().toJson(resultV2.getModel().getUserinfo());
            String userRich = new Gson().toJson(resultV2.getModel().getUserrich());

            // Each value is written only when non-empty, so an empty field in the response leaves
            // the previously stored value in place.
            if (!TextUtils.isEmpty(uid)) {
                SpUtils.putString(BaseApplication.context, "userId", uid);
            }
            if (!TextUtils.isEmpty(did)) {
                SpUtils.putString(BaseApplication.context, "did", did);
            }
            if (!TextUtils.isEmpty(phone)) {
                SpUtils.putString(BaseApplication.context, "userPhone", phone);
            }
            if (!TextUtils.isEmpty(user)) {
                SpUtils.putString(BaseApplication.context, "userinfo", user);
            }
            if (!TextUtils.isEmpty(userRich)) {
                SpUtils.putString(BaseApplication.context, "userrich", userRich);
            }
            // Posted sticky, so a subscriber that registers after this post still receives the
            // coupon query.
            EventBus.getDefault().postSticky(new PubEventBus("query_coupon", 0, ""));

            // For "1", users for whom ToastUtil.isVip() and isNewUser() both return false go to
            // the VIP page with sourcePage, and others go to the main screen. "3" uses the same
            // test, but others just close. "2" only closes. Any other value, null included, opens
            // the main screen. Every branch finishes this activity.
            if ("1".equals(activity.loginSourceType)) {
                if (!ToastUtil.isVip() && !ToastUtil.isNewUser()) {
                    ByteMyVipActivity.launch(activity, activity.sourcePage);
                    activity.finish();
                } else {
                    Intent intent = new Intent(activity, ByteMainActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else if ("3".equals(activity.loginSourceType)) {
                if (!ToastUtil.isVip() && !ToastUtil.isNewUser()) {
                    ByteMyVipActivity.launch(activity, activity.sourcePage);
                    activity.finish();
                } else {
                    activity.finish();
                }
            } else if ("2".equals(activity.loginSourceType)) {
                activity.finish();
            } else {
                Intent intent = new Intent(activity, ByteMainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }

        } else {
            // rd carries the server's message for a non-zero rc or a missing model.
            ToastUtil.showToast(resultV2.getRd());
        }
    }
}
