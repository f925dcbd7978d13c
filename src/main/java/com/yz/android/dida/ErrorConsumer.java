/*
 * Rx error consumer that prints the received Throwable's stack trace and then swallows it.
 */
package com.yz.android.dida;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    @Override
    public final void accept(Object error) throws Exception {
        Throwable throwable = (Throwable) error;
        throwable.printStackTrace();
    }
}
