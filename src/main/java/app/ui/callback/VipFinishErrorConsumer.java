package app.ui.callback;

import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;

/**
 * On the error path, prints the Throwable and closes the VIP activity; o must be a Throwable.
 */
public final class VipFinishErrorConsumer implements s3.b_2 {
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
