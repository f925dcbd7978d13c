/*
 * Error consumer that casts its input to Throwable and prints the stack trace.
 */
package app.handler;

import io.reactivex.functions.Consumer;

/**
 * 有错误--打印日志
 */
public final class ErrorLogConsumer implements Consumer {

    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable)throwable).printStackTrace();
    }
}
