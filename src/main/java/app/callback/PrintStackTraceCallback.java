/*
 * Prints the stack trace of any error handed to this RxJava error consumer.
 */
package app.callback;

import io.reactivex.functions.Consumer;

/**
 * 异常回调
 */
public final class PrintStackTraceCallback implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
