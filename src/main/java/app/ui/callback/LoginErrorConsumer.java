/*
 * Handles errors for ByteLoginActivity: it prints the throwable's stack trace and dismisses the
 * loading indicator, leaving the login screen open.
 */
package app.ui.callback;

import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;
import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer implements Consumer {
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
