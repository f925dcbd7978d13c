/*
 * Starts playback on the MediaPlayer as soon as it finishes preparing, keeping no state.
 */
package app.handler;

import android.media.MediaPlayer;

/**
 * 媒体准备完成后自动开始播放
 */
public final class MediaStartOnPreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
