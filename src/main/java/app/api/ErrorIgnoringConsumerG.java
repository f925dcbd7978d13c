package app.api;

public final class ErrorIgnoringConsumerG implements s3.b_2 {
    public ErrorIgnoringConsumerG() {
    }

    @Override // s3.b_2
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }
}
