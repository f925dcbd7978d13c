/*
 * Handles errors for the VIP activity: it prints the stack trace and then finishes the activity,
 * closing the screen rather than only hiding loading.
 */
package app.ui.callback;

import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;
import io.reactivex.functions.Consumer;

public final class VipFinishErrorConsumer implements Consumer {
    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
        activity.finish();
    }

    private final ByteMyVipActivity activity;

    public VipFinishErrorConsumer(ByteMyVipActivity activity) {
        this.activity = activity;
    }
}
