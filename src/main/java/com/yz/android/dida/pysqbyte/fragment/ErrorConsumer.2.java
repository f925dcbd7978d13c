package com.yz.android.dida.pysqbyte.fragment;

/**
 * Logs the error's stack trace and otherwise ignores it.
 */
public final class ErrorConsumer implements s3.b_2<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
