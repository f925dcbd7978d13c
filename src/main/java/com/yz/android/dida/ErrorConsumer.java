package com.yz.android.dida;

import s3.b_2;

/**
 * Prints the stack trace only; the error goes no further.
 */
public final class ErrorConsumer implements b_2 {
    @Override
    public final void accept(Object error) throws Exception {
        Throwable throwable = (Throwable) error;
        throwable.printStackTrace();
    }
}
