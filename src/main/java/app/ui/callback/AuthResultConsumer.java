/*
 * Parses the map returned by the Alipay AuthTask. When both status checks pass, it sends the auth
 * code and user id to loginByAlipay, with replies going to LoginResultConsumer and errors to
 * AuthErrorConsumer. Any other result toasts a failure and hides loading.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;

import java.util.Map;

import app.api.ApiClient;
import util.AlipayResult;
import util.ToastUtil;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public final class AuthResultConsumer implements Consumer {
    @Override
    public void accept(Object o) throws Exception {
        // 支付宝返回的信息是一个Map, 然后封装成支付宝结果Result
        Map<String, String> results = (Map<String, String>) o;
        AlipayResult alipayResult = new AlipayResult(results);
        // resultStatus must equal "9000" and resultCode must equal "200". A mismatch in either,
        // including a null field, takes the failure branch.
        if (TextUtils.equals(alipayResult.resultStatus, "9000") && TextUtils.equals(alipayResult.resultCode, "200")) {
            ToastUtil.show("授权成功");
            String authCode = alipayResult.authCode;
            String userId = alipayResult.userId;

            Observable login = ApiClient.getInstance().loginByAlipay("0", authCode, userId);
            // 注册回调
            Disposable observer = login.subscribe(new LoginResultConsumer(this), new AuthErrorConsumer(this));
            // The subscription is kept in activity.mDisposable, overwriting whatever that field
            // held before.
            activity.mDisposable = observer;
        } else {
            ToastUtil.show("授权失败");
            activity.dismissLoading();
        }
    }

    public final ByteLoginActivity activity;

    public AuthResultConsumer(ByteLoginActivity activity) {
        this.activity = activity;
    }
}
