/*
 * Prints a throwable's stack trace and hides the user info screen's loading indicator.
 * AlipayAuthInfoConsumer uses it as the error callback of the Alipay authorization stream.
 */
package app.callback;

import com.yz.android.dida.activity.UserInfoActivity;

import io.reactivex.functions.Consumer;

public final class UserInfoFailureConsumer implements Consumer {
    public final UserInfoActivity activity;

    public UserInfoFailureConsumer(UserInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        activity.hideLoading();
    }
}
