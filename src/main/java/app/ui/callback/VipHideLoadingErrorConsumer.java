/*
 * Handles errors for the VIP activity: it prints the stack trace and dismisses loading, leaving
 * the screen open, where VipFinishErrorConsumer would finish it.
 */
package app.ui.callback;

import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;
import io.reactivex.functions.Consumer;

public final class VipHideLoadingErrorConsumer implements Consumer {
    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
        activity.dismissLoading();
    }

    private final ByteMyVipActivity activity;

    public VipHideLoadingErrorConsumer(ByteMyVipActivity activity) {
        this.activity = activity;
    }
}
