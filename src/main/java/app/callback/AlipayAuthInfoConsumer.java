package app.callback;

import android.text.TextUtils;

import com.yz.android.dida.activity.UserInfoActivity;
import com.yz.android.dida.newapibean.AlipayAuthinfoResponse;
import com.yz.android.dida.newapibean.ResultV2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import util.ToastUtil;

/**
 * Fetches the auth info, then runs the Alipay auth on IO and delivers its result on the main
 * thread.
 */
public final class AlipayAuthInfoConsumer implements Consumer {
    public final UserInfoActivity activity;

    public AlipayAuthInfoConsumer(UserInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 resultV2 = (ResultV2) o;
        if (resultV2.getRc() == 0 && resultV2.getModel()!=null) {
            AlipayAuthinfoResponse response=(AlipayAuthinfoResponse)resultV2.getModel();
            activity.alipayAuthInfo = response.getAuthinfo();
            // With empty auth info nothing further runs; the failure is reported and the loading
            // indicator is hidden.
            if (!TextUtils.isEmpty(activity.alipayAuthInfo)){
                // Two separate instances act as source and consumer; the source reads alipayAuthInfo
                // from the activity when it runs.
                Observable.create(new AlipayAuthSubscriber(activity))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AlipayAuthSubscriber(activity), new UserInfoFailureConsumer(activity));
            } else {
                ToastUtil.show("绑定失败，请稍后再试");
                activity.hideLoading();
            }
        } else {
            ToastUtil.show("绑定失败，请稍后再试");
            activity.hideLoading();
        }
    }
}
