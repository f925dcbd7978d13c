/*
 * Error path of the account-cancellation request on SecurityActivity. It logs the stack trace and
 * hides the loading indicator without showing the user any message.
 */
package app.callback;

import com.yz.android.dida.activity.SecurityActivity;

import io.reactivex.functions.Consumer;

public final class LogoutErrorConsumer implements Consumer<Throwable> {
    public final SecurityActivity activity;
    public LogoutErrorConsumer(SecurityActivity activity) { this.activity = activity; }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        activity.dismissLoading();
    }
}
