/*
 * On a failed make request, prints the error and closes the fragment's progress dialog.
 */
package app.handler;

import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

import io.reactivex.functions.Consumer;

public final class MakeErrorConsumer implements Consumer {
    private final ByteMakeFragment fragment;

    public MakeErrorConsumer(ByteMakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        fragment.dismissProgressDialog();
    }
}
