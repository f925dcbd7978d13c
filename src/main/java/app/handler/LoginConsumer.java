/*
 * Handles the WeChat login response. On success it writes the user fields and the JSON of the
 * userinfo and userrich objects to shared preferences, then asks the mine fragment to reload the
 * user info. On failure it shows the error for the returned code.
 */
package app.handler;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.newapibean.LoginWechatResponse;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.pysqbyte.fragment.ByteMineFragment;

import util.SpUtils;
import util.ToastUtil;
import io.reactivex.functions.Consumer;

/**
 * 微信登陆结果回调
 */
public final class LoginConsumer implements Consumer {
    private final ByteMineFragment fragment;

    public LoginConsumer(ByteMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2<LoginWechatResponse> response = (ResultV2<LoginWechatResponse>) o;
        int rc = response.getRc();

        // Success needs both rc 0 and a model; anything else, including rc 0 with no model, goes
        // to the error branch with that rc.
        if (rc == 0 && response.getModel() != null) {
            String uid = response.getModel().getUserinfo().getUid();
            String did = response.getModel().getUserinfo().getDid();
            String phone = response.getModel().getUserinfo().getPhone();
            String userinfo = new Gson().toJson(response.getModel().getUserinfo());
            String userrich = new Gson().toJson(response.getModel().getUserrich());

            // Each value is written only when it is non-empty, so an empty field in the response
            // leaves the previously stored value in place.
            if (!TextUtils.isEmpty(uid)) {
                SpUtils.putString(BaseApplication.b, "userId", uid);
            }

            if (!TextUtils.isEmpty(did)) {
                SpUtils.putString(BaseApplication.b, "did", did);
            }

            if (!TextUtils.isEmpty(phone)) {
                SpUtils.putString(BaseApplication.b, "userPhone", phone);
            }

            if (!TextUtils.isEmpty(userinfo)) {
                SpUtils.putString(BaseApplication.b, "userinfo", userinfo);
            }

            if (!TextUtils.isEmpty(userrich)) {
                SpUtils.putString(BaseApplication.b, "userrich", userrich);
            }

            // Called only after every preference write above has been made.
            fragment.loadUserInfo();
        } else {
            ToastUtil.showError(fragment.getActivity(), rc);
        }
    }
}
