/*
 * RxJava error consumer that casts its argument to Throwable and prints the stack trace.
 */
package com.yz.android.dida.pysqbyte.activity;

import io.reactivex.functions.Consumer;

public final class ErrorPrinter implements Consumer<Object> {
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
