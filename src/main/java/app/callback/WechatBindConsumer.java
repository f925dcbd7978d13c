/*
 * Handles the WeChat bind response for BindPhoneActivity. It hides loading, then on rc 0 with a
 * model stores the user's uid, did and phone, plus the userinfo and userrich objects as JSON, in
 * SpUtils preferences, each only when non-empty. When the page has pageType 0 and hideSkip set, it
 * returns result 101 with isSuccess true and finishes; otherwise the activity stays open.
 */
package app.callback;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.android.dida.activity.BindPhoneActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.newapibean.LoginWechatResponse;
import com.yz.android.dida.newapibean.ResultV2;

import io.reactivex.functions.Consumer;
import util.SpUtils;
import util.ToastUtil;

public final class WechatBindConsumer implements Consumer<ResultV2<LoginWechatResponse>> {
    public final BindPhoneActivity activity;
    public WechatBindConsumer(BindPhoneActivity activity) { this.activity = activity; }

    @Override
    public final void accept(ResultV2<LoginWechatResponse> response) throws Exception {
        ResultV2<LoginWechatResponse> loginWechatResponseResultV2 = response;
        activity.dismissLoading();
        // A success rc with a null model still counts as a failure and only shows the toast.
        if (loginWechatResponseResultV2.getRc() != 0 || loginWechatResponseResultV2.getModel() == null) {
            ToastUtil.show("绑定失败，请稍后再试");
        } else {
            // All values are read first and each is saved only when non-empty, so an empty field
            // keeps whatever was stored under that key before.
            String loginUid = loginWechatResponseResultV2.getModel().getUserinfo().getUid();
            String loginDid = loginWechatResponseResultV2.getModel().getUserinfo().getDid();
            String phoneNum = loginWechatResponseResultV2.getModel().getUserinfo().getPhone();
            String infoJson = new Gson().toJson(loginWechatResponseResultV2.getModel().getUserinfo());
            String richJson = new Gson().toJson(loginWechatResponseResultV2.getModel().getUserrich());
            if (!TextUtils.isEmpty(loginUid)) {
                SpUtils.putString(BaseApplication.appContext, "userId", loginUid);
            }
            if (!TextUtils.isEmpty(loginDid)) {
                SpUtils.putString(BaseApplication.appContext, "did", loginDid);
            }
            if (!TextUtils.isEmpty(phoneNum)) {
                SpUtils.putString(BaseApplication.appContext, "userPhone", phoneNum);
            }
            if (!TextUtils.isEmpty(infoJson)) {
                SpUtils.putString(BaseApplication.appContext, "userinfo", infoJson);
            }
            if (!TextUtils.isEmpty(richJson)) {
                SpUtils.putString(BaseApplication.appContext, "userrich", richJson);
            }
            if (activity.pageType == 0 && activity.hideSkip) {
                Intent intent = new Intent();
                intent.putExtra("isSuccess", true);
                // Result code 101 with the isSuccess extra is what the calling screen receives on
                // a completed bind.
                activity.setResult(101, intent);
                activity.finish();
            }
        }
    }
}
