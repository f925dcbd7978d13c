/*
 * Error handler for the sample-text request: prints the Throwable's stack trace and hides the
 * text-example activity's loading indicator so it does not stay shown.
 */
package app.ui.callback;

import com.yz.android.dida.pysqbyte.activity.ByteTextExampleActivity;

import io.reactivex.functions.Consumer;

public final class TextExampleErrorConsumer implements Consumer {

    public final ByteTextExampleActivity activity;
    public TextExampleErrorConsumer(ByteTextExampleActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void accept(Object o) throws Exception {
        ((Throwable)o).printStackTrace();
        activity.hideLoading();
    }
}
