/*
 * Completes a login from the server reply. On rc 0 with a model, it saves the user's uid, did and
 * phone, plus the userinfo and userrich objects as JSON, through SpUtils. It then posts a sticky
 * query_coupon event and routes onward by the activity's loginSourceType. It reaches the login
 * activity through the AuthResultConsumer it was built with.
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
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;

import org.greenrobot.eventbus.EventBus;

import util.SpUtils;
import util.ToastUtil;
import io.reactivex.functions.Consumer;

public final class LoginResultConsumer implements Consumer {
    @Override
    public void accept(Object o) throws Exception {
        ResultV2 response = (ResultV2) o;
        // Loading is dismissed before any check, so the success and failure paths both start with
        // it hidden.
        authHandler.activity.dismissLoading();
        if (response.getRc() == 0 && response.getModel() != null) {
            String uid = ((LoginWechatResponse) response.getModel()).getUserinfo().getUid();
            String did = ((LoginWechatResponse) response.getModel()).getUserinfo().getDid();
            String userPhone = ((LoginWechatResponse) response.getModel()).getUserinfo().getPhone();
            // Gson serialises the whole userinfo and userrich objects. A null object becomes the
            // string "null", which is non-empty and is still stored below.
            String userInfo = new Gson().toJson(((LoginWechatResponse) response.getModel()).getUserinfo());
            String userRich = new Gson().toJson(((LoginWechatResponse) response.getModel()).getUserrich());
            // Each value is written only when non-empty, so an empty field leaves any previously
            // stored value in place.
            if (!TextUtils.isEmpty(uid)) {
                // 保存到本地
                SpUtils.putString(BaseApplication.appContext, "userId", uid);
            }
            if (!TextUtils.isEmpty(did)) {
                // 保存到本地
                SpUtils.putString(BaseApplication.appContext, "did", did);
            }

            if (!TextUtils.isEmpty(userPhone)) {
                // 保存到本地
                SpUtils.putString(BaseApplication.appContext, "userPhone", userPhone);
            }

            if (!TextUtils.isEmpty(userInfo)) {
                // 保存到本地
                SpUtils.putString(BaseApplication.appContext, "userinfo", userInfo);
            }
            if (!TextUtils.isEmpty(userRich)) {
                // 保存到本地
                SpUtils.putString(BaseApplication.appContext, "userrich", userRich);
            }

            //登陆成功后。查询优惠券
            PubEventBus busEvent = new PubEventBus("query_coupon", 0, "");
            // Posting it sticky means a subscriber that registers later still receives the most
            // recent query_coupon event.
            EventBus.getDefault().postSticky(busEvent);


            // 按登录入口决定登录后的跳转
            if ("1".equals(authHandler.activity.loginSourceType)) {
                if (!ToastUtil.isVip() && !ToastUtil.isSvip()) {
                    ByteMyVipActivity.launch(authHandler.activity, authHandler.activity.sourcePage);
                    authHandler.activity.finish();
                } else {
                    Intent intent = new Intent(authHandler.activity, ByteMainActivity.class);
                    authHandler.activity.startActivity(intent);
                    authHandler.activity.finish();
                }
            } else if ("3".equals(authHandler.activity.loginSourceType)) {
                if (!ToastUtil.isVip() && !ToastUtil.isSvip()) {
                    ByteMyVipActivity.launch(authHandler.activity, authHandler.activity.sourcePage);
                    authHandler.activity.finish();
                } else {
                    authHandler.activity.finish();
                }
            } else if ("2".equals(authHandler.activity.loginSourceType)) {
                // 关闭登录页即可
                authHandler.activity.finish();
            } else {
                // Any other source, including a null loginSourceType, starts the main screen and
                // finishes the login activity.
                Intent intent = new Intent(authHandler.activity, ByteMainActivity.class);
                authHandler.activity.startActivity(intent);
                authHandler.activity.finish();
            }
        } else {
            // On failure the login activity stays open, and its loading indicator was already
            // dismissed above.
            ToastUtil.show("登录失败，请稍后再试");
        }
    }

    private final AuthResultConsumer authHandler;

    public LoginResultConsumer(AuthResultConsumer authHandler) {
        this.authHandler = authHandler;
    }
}
