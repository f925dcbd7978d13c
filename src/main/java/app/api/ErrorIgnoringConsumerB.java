package app.api;

public final class ErrorIgnoringConsumerB implements s3.b_2 {
    public ErrorIgnoringConsumerB() {
    }

    @Override // s3.b_2
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }
}
