package app.api;

public final class ErrorIgnoringConsumerE implements s3.b_2 {
    public ErrorIgnoringConsumerE() {
    }

    @Override // s3.b_2
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }
}
