package app.handler;

import com.yz.android.dida.pysqbyte.fragment.ByteOnlineMusicFragment;

public final class OnlineMusicErrorConsumer implements s3.b_2<Throwable> {
    private final ByteOnlineMusicFragment fragment;

    public OnlineMusicErrorConsumer(ByteOnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // The progress dialog also closes on failure, so a failed load leaves no dialog showing.
        fragment.progressDialog.dismiss();
    }
}
