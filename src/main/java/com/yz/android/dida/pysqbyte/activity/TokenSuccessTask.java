/*
 * Runnable that the pre-login success callback posts to the UI thread.
 */
package com.yz.android.dida.pysqbyte.activity;

public final class TokenSuccessTask implements Runnable {
    public TokenSuccessTask(String token) {

    }

    @Override
    public final void run() {

    }
}
