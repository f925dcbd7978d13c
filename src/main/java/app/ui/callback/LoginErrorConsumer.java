package app.ui.callback;

import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;

/**
 * On the error path, prints the Throwable and hides login loading.
 */
public final class LoginErrorConsumer implements s3.b_2 {
    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
        activity.dismissLoading();
    }

    private final ByteLoginActivity activity;

    public LoginErrorConsumer(ByteLoginActivity activity) {
        this.activity = activity;
    }
}
