/*
 * Once the player is prepared, starts playback, marks the item at playingPosition with status 2
 * and refreshes the adapter so the row updates.
 */
package app.handler;

import android.media.MediaPlayer;

import com.yz.android.dida.model.LocalMusicModel;
import com.yz.android.dida.pysqbyte.fragment.ByteLocalMusicHistoryFragment;

/**
 * 播放PrepareListener
 */
public final class PlayPreparedListener implements MediaPlayer.OnPreparedListener {
    private final ByteLocalMusicHistoryFragment fragment;

    public PlayPreparedListener(ByteLocalMusicHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        fragment.musicList.get(fragment.playingPosition).setPlayStatus(2);
        fragment.adapter.notifyDataSetChanged();
    }
}
