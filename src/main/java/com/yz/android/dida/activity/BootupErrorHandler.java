/*
 * Error sink for SplashActivity's app-config request; it prints the stack trace and nothing else.
 */
package com.yz.android.dida.activity;

public final class BootupErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
