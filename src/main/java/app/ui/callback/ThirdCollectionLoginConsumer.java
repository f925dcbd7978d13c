/*
 * Handles the third-party login response. On success it counts the login, saves the user id, did,
 * phone and serialized user records to SpUtils, and posts a sticky coupon-query event. It then
 * starts the VIP page or the main screen according to loginSourceType and finishes the login
 * activity. On failure it shows a fixed toast and also finishes, so the login screen closes either
 * way.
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

public final class ThirdCollectionLoginConsumer implements Consumer{
    public final ByteLoginActivity activity;
    public ThirdCollectionLoginConsumer(ByteLoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void accept(Object o) throws Exception {
        ResultV2<LoginWechatResponse> resultV2 = (ResultV2<LoginWechatResponse>) o;
        activity.hideLoading();
        if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
            // For example, a stored 4 becomes 5; this key is separate from the phone-login
            // counter.
            int collection_weChat_num = SpUtils.getInt(BaseApplication.context, "collection_third_num");
            SpUtils.putInt(BaseApplication.context, "collection_third_num", collection_weChat_num + 1);
            String uid = resultV2.getModel().getUserinfo().getUid();
            String did = resultV2.getModel().getUserinfo().getDid();
            String phone = resultV2.getModel().getUserinfo().getPhone();
            String user = new Gson().toJson(resultV2.getModel().getUserinfo());
            String userRich = new Gson().toJson(resultV2.getModel().getUserrich());
            // Only non-empty values overwrite what SpUtils already holds.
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

            EventBus.getDefault().postSticky(new PubEventBus("query_coupon", 0, ""));

            // Each branch only starts the next screen, or none, and the finish below closes this
            // activity in every success case. For "1", the VIP page opens when both
            // ToastUtil.isVip() and isNewUser() are false; otherwise the main screen opens.
            if ("1".equals(activity.loginSourceType)) {
                if (!ToastUtil.isVip() && !ToastUtil.isNewUser()) {
                    ByteMyVipActivity.launch(activity, activity.sourcePage);
                } else {
                    Intent intent = new Intent(activity, ByteMainActivity.class);
                    activity.startActivity(intent);
                }
            } else if (!"2".equals(activity.loginSourceType)) {
                if ("3".equals(activity.loginSourceType)) {
                    if (!ToastUtil.isVip() && !ToastUtil.isNewUser()) {
                        ByteMyVipActivity.launch(activity, activity.sourcePage);
                    } else {
                        activity.finish();
                    }
                }else {
                    Intent intent = new Intent(activity, ByteMainActivity.class);
                    activity.startActivity(intent);
                }
            }
            activity.finish();

        } else {
            // Unlike success, no server message is shown here, only a fixed failure toast.
            ToastUtil.showToast("操作失败，请稍后再试");
            activity.finish();
        }
    }

}
