package com.yz.android.dida.pysqbyte.activity;

/**
 * Posts message 100 (show the player position) about every 200 ms while the work plays. It ends
 * on pause, completion, error or when the executor is shut down.
 */
public final class ProgressRunnable implements Runnable {
    public final ByteVoiceDetailActivity activity;

    public ProgressRunnable(ByteVoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            while (activity.playing && !activity.paused && !activity.isFinishing()) {
                activity.uiHandler.sendEmptyMessage(100);
                Thread.sleep(200);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
