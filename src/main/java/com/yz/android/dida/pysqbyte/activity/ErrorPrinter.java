package com.yz.android.dida.pysqbyte.activity;

import s3.b_2;

/**
 * Error callback that only prints the stack trace. obj must be a Throwable.
 */
public final class ErrorPrinter implements b_2 {
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
