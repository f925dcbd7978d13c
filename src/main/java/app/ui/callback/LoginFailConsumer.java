/*
 * Handles a login-screen request error by printing the Throwable's stack trace and then hiding the
 * activity's loading indicator so input can resume.
 */
package app.ui.callback;

import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;

import io.reactivex.functions.Consumer;

public final class LoginFailConsumer implements Consumer {
    public final ByteLoginActivity activity;
    public LoginFailConsumer(ByteLoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void accept(Object o) throws Exception {
        ((Throwable)o).printStackTrace();
        activity.hideLoading();
    }
}
