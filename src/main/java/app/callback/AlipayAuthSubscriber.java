/*
 * Runs the Alipay authorization and then handles its outcome. subscribe calls AuthTask.authV2 with
 * the auth info stored on UserInfoActivity and emits the resulting map. accept runs on the main
 * thread, as AlipayAuthInfoConsumer sets up the schedulers, and checks the status. On success it
 * sends the auth code and user id to loginByAlipay, and that reply goes to BindAccountConsumer or
 * BindErrorConsumer2.
 */
package app.callback;

import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.yz.android.dida.activity.UserInfoActivity;

import java.util.Map;

import app.api.ApiClient;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import util.AlipayResult;
import util.ToastUtil;

public final class AlipayAuthSubscriber implements ObservableOnSubscribe, Consumer {
    public final UserInfoActivity activity;

    public AlipayAuthSubscriber(UserInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        // AuthTask is built from the activity and runs on the IO thread that
        // AlipayAuthInfoConsumer subscribes on.
        AuthTask authTask = new AuthTask(activity);
        // alipayAuthInfo holds the auth info string that AlipayAuthInfoConsumer set before
        // subscribing on the IO scheduler.
        Map<String, String> result = authTask.authV2(activity.alipayAuthInfo, true);
        emitter.onNext(result);
    }

    @Override
    public void accept(Object o) throws Exception {
        Map<String, String> result = (Map<String, String>)o;
        // AlipayResult wraps the raw map and exposes resultStatus, resultCode, authCode and userId
        // as fields.
        AlipayResult authResult = new AlipayResult(result);
        String resultStatus = authResult.resultStatus;
        // 判断resultStatus 为“9000”且result_code
        // 为“200”则代表授权成功
        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
            ToastUtil.show("授权成功");
            String aliAccount = authResult.authCode;
            String aliOpenId = authResult.userId;
            // The first argument is a fixed "1". authCode is sent as the account and userId as the
            // open id.
            Observable login=ApiClient.getInstance().loginByAlipay("1",aliAccount,aliOpenId);
            // Both callbacks receive this subscriber so they can reach its activity through owner.
            Disposable observer=login.subscribe(new BindAccountConsumer(this),new BindErrorConsumer2(this));
            // The Disposable is added to activity.requests, so the activity holds a reference to
            // the running bind call.
            activity.requests.add(observer);
        } else {
            // 其他状态值则为授权失败
            ToastUtil.show("授权失败");
            // Loading is hidden here only on failure. On success it stays until one of the bind
            // callbacks hides it.
            activity.hideLoading();
        }
    }
}
