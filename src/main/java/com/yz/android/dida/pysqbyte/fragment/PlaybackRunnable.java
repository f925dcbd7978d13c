package com.yz.android.dida.pysqbyte.fragment;

/**
 * Waits the text delay (in seconds) once the voice is prepared, then posts message 1, which starts
 * the voice and turns the background music down. It sleeps, so it must not run on the main thread.
 */
public final class PlaybackRunnable implements Runnable {
    public final ByteMakeFragment fragment;

    public PlaybackRunnable(ByteMakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(fragment.textDelayTime * 1000L);
            fragment.messageHandler.sendEmptyMessage(1);
        } catch (InterruptedException e) {
            // The executor was shut down: playback was stopped meanwhile.
            Thread.currentThread().interrupt();
        }
    }
}
