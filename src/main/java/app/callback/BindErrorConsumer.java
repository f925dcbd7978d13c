/*
 * Error handler for the bind-phone request. It prints the failure's stack trace and then hides the
 * activity's loading indicator so the screen does not stay blocked.
 */
package app.callback;

import com.yz.android.dida.activity.BindPhoneActivity;

import io.reactivex.functions.Consumer;

public final class BindErrorConsumer implements Consumer<Throwable> {
    public final BindPhoneActivity activity;
    public BindErrorConsumer(BindPhoneActivity activity) { this.activity = activity; }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        activity.dismissLoading();
    }
}
