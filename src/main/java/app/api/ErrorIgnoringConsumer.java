package app.api;

public final class ErrorIgnoringConsumer implements s3.b_2 {
    public ErrorIgnoringConsumer() {
    }

    @Override // s3.b_2
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }
}
