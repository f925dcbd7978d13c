/*
 * RxJava error Consumer that reads the Throwable's message and then discards it with no further
 * effect.
 */
package app.api;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoringConsumerF implements Consumer {
    public ErrorIgnoringConsumerF() {
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }
}
