/*
 * Handles the server reply to the Alipay bind request made by AlipayAuthSubscriber, reaching the
 * screen through owner.activity. It always hides loading first. On rc 0 with a model, it stores
 * the user's uid, did, phone and JSON copies of userinfo and userrich in shared preferences, then
 * asks the activity to refresh its binding display. Any other reply shows a failure toast and
 * leaves the screen open.
 */
package app.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.newapibean.LoginWechatResponse;
import com.yz.android.dida.newapibean.ResultV2;

import io.reactivex.functions.Consumer;
import util.SpUtils;
import util.ToastUtil;

public final class BindAccountConsumer implements Consumer {
    public final AlipayAuthSubscriber owner;

    public BindAccountConsumer(AlipayAuthSubscriber owner){
        this.owner=owner;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 resultV2 = (ResultV2) o;
        owner.activity.hideLoading();
        if (resultV2.getRc() == 0 && resultV2.getModel()!=null) {
            // The model is cast to LoginWechatResponse, and userinfo must be non-null, or this
            // getter chain throws before anything is saved.
            String dida_userId = ((LoginWechatResponse)resultV2.getModel()).getUserinfo().getUid();
            String dida_did = ((LoginWechatResponse)resultV2.getModel()).getUserinfo().getDid();
            String dida_userPhone=((LoginWechatResponse)resultV2.getModel()).getUserinfo().getPhone();
            // Gson writes a null object as the text "null", which is not empty, so that text would
            // still be stored.
            String dida_userinfo=new Gson().toJson(((LoginWechatResponse)resultV2.getModel()).getUserinfo());
            String dida_userrich=new Gson().toJson(((LoginWechatResponse)resultV2.getModel()).getUserrich());
            // Each value is written only when non-empty, so an empty field keeps whatever was
            // saved under that key before.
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
            owner.activity.refreshBindingState();
        } else {
            ToastUtil.show("绑定失败，请稍后再试");
        }
    }
}
