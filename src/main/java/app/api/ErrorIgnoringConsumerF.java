package app.api;

public final class ErrorIgnoringConsumerF implements s3.b_2 {
    public ErrorIgnoringConsumerF() {
    }

    @Override // s3.b_2
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }
}
