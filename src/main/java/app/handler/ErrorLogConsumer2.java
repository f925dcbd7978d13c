package app.handler;

/**
 * 通用的错误日志消费者 - 只打印堆栈跟踪
 */
public final class ErrorLogConsumer2 implements s3.b_2<Throwable> {

    @Override
    public void accept(Throwable error) throws Exception {
        // The error is only printed. Nothing is shown to the user.
        error.printStackTrace();
    }
}
