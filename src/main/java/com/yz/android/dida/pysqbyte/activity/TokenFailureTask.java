/*
 * Runnable that the pre-login failure callback posts to the UI thread.
 */
package com.yz.android.dida.pysqbyte.activity;

public final class TokenFailureTask implements Runnable {
    public TokenFailureTask(String s, String s1) {

    }

    @Override
    public final void run() {

    }
}
