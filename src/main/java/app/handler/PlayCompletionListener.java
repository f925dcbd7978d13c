/*
 * When playback ends, resets the play status of the current item to 0 and refreshes the list. It
 * does nothing if the list is empty.
 */
package app.handler;

import android.media.MediaPlayer;

import com.yz.android.dida.model.LocalMusicModel;
import com.yz.android.dida.pysqbyte.fragment.ByteLocalMusicHistoryFragment;

/**
 * 播放完成回调
 */
public final class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
    private final ByteLocalMusicHistoryFragment fragment;

    public PlayCompletionListener(ByteLocalMusicHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (fragment.musicList.size() > 0) {
            // playingPosition must be a valid index into musicList whenever the list is not empty.
            fragment.musicList.get(fragment.playingPosition).setPlayStatus(0);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
