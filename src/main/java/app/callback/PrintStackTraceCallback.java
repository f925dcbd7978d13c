package app.callback;

import reactive.ResultConsumer;

/**
 * 异常回调
 */
public final class PrintStackTraceCallback implements ResultConsumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        // The error is only printed. Nothing is shown to the user.
        throwable.printStackTrace();
    }
}
