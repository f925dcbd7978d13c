package app.api;

public final class ErrorIgnoringConsumerC implements s3.b_2 {
    public ErrorIgnoringConsumerC() {
    }

    @Override // s3.b_2
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }
}
