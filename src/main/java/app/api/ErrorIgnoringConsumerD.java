package app.api;

public final class ErrorIgnoringConsumerD implements s3.b_2 {
    public ErrorIgnoringConsumerD() {
    }

    @Override // s3.b_2
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }
}
