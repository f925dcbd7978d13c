package app.api;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoringConsumerE implements Consumer {
    public ErrorIgnoringConsumerE() {
    }

    @Override // s3.b_2
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }
}
