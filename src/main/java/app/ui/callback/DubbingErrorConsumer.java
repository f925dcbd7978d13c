/*
 * Handles errors for a ByteDubbingPlayerActivity: it prints the throwable's stack trace and
 * dismisses the activity's loading indicator, leaving the screen open.
 */
package app.ui.callback;

import com.yz.android.dida.pysqbyte.activity.ByteDubbingPlayerActivity;
import io.reactivex.functions.Consumer;

public final class DubbingErrorConsumer implements Consumer {
    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
        activity.dismissLoading();
    }

    private final ByteDubbingPlayerActivity activity;

    public DubbingErrorConsumer(ByteDubbingPlayerActivity activity) {
        this.activity = activity;
    }
}
