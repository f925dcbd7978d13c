/*
 * Error path of the background-music load: prints the stack trace and closes the fragment's
 * progress dialog, which would otherwise stay up after a failure.
 */
package app.handler;

import com.yz.android.dida.pysqbyte.fragment.ByteOnlineMusicFragment;
import io.reactivex.functions.Consumer;

public final class OnlineMusicErrorConsumer implements Consumer<Throwable> {
    private final ByteOnlineMusicFragment fragment;

    public OnlineMusicErrorConsumer(ByteOnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        fragment.progressDialog.dismiss();
    }
}
