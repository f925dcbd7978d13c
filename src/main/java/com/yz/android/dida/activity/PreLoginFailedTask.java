package com.yz.android.dida.activity;

/**
 * Posted to the UI thread when the pre-login request fails; nothing is done.
 */
public final class PreLoginFailedTask implements Runnable {
    /**
     * Both arguments are accepted and ignored; nothing is stored.
     */
    public PreLoginFailedTask(String vendor, String errorResult) {
    }

    @Override
    public final void run() {
    }
}
