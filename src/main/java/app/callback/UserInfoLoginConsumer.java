/*
 * Handles a login reply for the user info screen. It hides loading first. On rc 0 with a model, it
 * stores the user's uid, did, phone and JSON copies of userinfo and userrich in shared preferences
 * and refreshes the binding display. Any other reply shows a failure toast and closes the
 * activity, unlike BindAccountConsumer, whose failure path leaves the screen open.
 */
package app.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.android.dida.activity.UserInfoActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.newapibean.LoginWechatResponse;
import com.yz.android.dida.newapibean.ResultV2;

import io.reactivex.functions.Consumer;
import util.SpUtils;
import util.ToastUtil;

public final class UserInfoLoginConsumer implements Consumer {
    public final UserInfoActivity activity;

    public UserInfoLoginConsumer(UserInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 resultV2 = (ResultV2) o;
        activity.hideLoading();
        if (resultV2.getRc() == 0 && resultV2.getModel()!=null) {
            // The model is cast to LoginWechatResponse, and userinfo must be non-null, or this
            // getter chain throws before anything is saved.
            String dida_userId = ((LoginWechatResponse)resultV2.getModel()).getUserinfo().getUid();
            String dida_did = ((LoginWechatResponse)resultV2.getModel()).getUserinfo().getDid();
            String dida_userPhone=((LoginWechatResponse)resultV2.getModel()).getUserinfo().getPhone();
            String dida_userinfo=new Gson().toJson(((LoginWechatResponse)resultV2.getModel()).getUserinfo());
            // Gson writes a null userrich as the text "null", which passes the emptiness check
            // below and is stored.
            String dida_userrich=new Gson().toJson(((LoginWechatResponse)resultV2.getModel()).getUserrich());
            // Empty values are skipped rather than written, so the previous value under that key
            // remains.
            if (!TextUtils.isEmpty(dida_userId)){
                SpUtils.put(BaseApplication.context, "userId", dida_userId);
            }
            if (!TextUtils.isEmpty(dida_did)){
                SpUtils.put(BaseApplication.context, "did", dida_did);
            }
            if (!TextUtils.isEmpty(dida_userPhone)){
                SpUtils.put(BaseApplication.context, "userPhone", dida_userPhone);
            }
            if (!TextUtils.isEmpty(dida_userinfo)){
                SpUtils.put(BaseApplication.context, "userinfo", dida_userinfo);
            }
            if (!TextUtils.isEmpty(dida_userrich)){
                SpUtils.put(BaseApplication.context, "userrich", dida_userrich);
            }
            activity.refreshBindingState();
        } else {
            ToastUtil.show("操作失败，请稍后再试");
            activity.finish();
        }
    }
}
