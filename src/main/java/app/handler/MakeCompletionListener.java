/*
 * When background playback finishes, marks ByteMakeFragment as not playing, updates its play
 * buttons with 0, and returns backgroundPlayer to its idle state.
 */
package app.handler;

import android.media.MediaPlayer;

import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

/**
 * 监听播放完成，重置播放状态
 */
public final class MakeCompletionListener implements MediaPlayer.OnCompletionListener {
    private final ByteMakeFragment fragment;

    public MakeCompletionListener(ByteMakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        fragment.isPlaying = false;
        fragment.updatePlayButtons(0);
        // 停止并重置播放器
        fragment.backgroundPlayer.stop();
        // After reset the player has no data source, so it needs a new one and a prepare before it
        // can start again.
        fragment.backgroundPlayer.reset();
    }
}
