/*
 * Prints the stack trace of each Throwable an RxJava stream reports.
 */
package app.ui.callback;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    @Override
    public final void accept(Object o) throws Exception {
        ((Throwable)o).printStackTrace();
    }
}
