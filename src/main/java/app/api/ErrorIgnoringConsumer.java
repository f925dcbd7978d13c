/*
 * RxJava error Consumer that reads the Throwable's message and then drops it, so nothing happens.
 */
package app.api;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoringConsumer implements Consumer {
    public ErrorIgnoringConsumer() {
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }
}
