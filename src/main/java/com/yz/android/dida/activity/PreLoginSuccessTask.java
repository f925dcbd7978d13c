package com.yz.android.dida.activity;

/**
 * Posted to the UI thread when the pre-login request succeeds; nothing is done.
 */
public final class PreLoginSuccessTask implements Runnable {
    /**
     * The vendor argument is accepted but never stored.
     */
    public PreLoginSuccessTask(String vendor) {
    }

    @Override
    public final void run() {
    }
}
