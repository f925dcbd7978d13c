/*
 * Error consumer that casts its input to Throwable and prints its stack trace.
 */
package app.handler;

import io.reactivex.functions.Consumer;

/**
 * 打印错误日志
 */
public final class ErrorPrintConsumer implements Consumer {

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
    }
}
