/*
 * Error callback for RxJava subscriptions that only prints the throwable's stack trace and shows
 * nothing to the user.
 */
package app.handler;

import io.reactivex.functions.Consumer;

/**
 * 通用的错误日志消费者 - 只打印堆栈跟踪
 */
public final class ErrorLogConsumer2 implements Consumer<Throwable> {

    @Override
    public void accept(Throwable error) throws Exception {
        error.printStackTrace();
    }
}
