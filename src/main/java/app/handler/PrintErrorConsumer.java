/*
 * Error consumer that casts its input to Throwable and prints its stack trace.
 */
package app.handler;

import io.reactivex.functions.Consumer;

public final class PrintErrorConsumer implements Consumer {

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
    }
}
