/*
 * Starts an online track as soon as it is prepared, marks the track at selectedPosition with play
 * status 2 and refreshes musicAdapter.
 */
package app.handler;

import android.media.MediaPlayer;

import com.yz.android.dida.pysqbyte.fragment.ByteOnlineMusicFragment;

/**
 * 在线音乐准备完成，自动播放
 */
public final class OnlineMusicPreparedListener implements MediaPlayer.OnPreparedListener {
    private final ByteOnlineMusicFragment fragment;

    public OnlineMusicPreparedListener(ByteOnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        // There is no bounds check here, so selectedPosition must be a valid index into
        // bgMusicList.
        fragment.bgMusicList.get(fragment.selectedPosition)
                .setPlayStatus(2);
        fragment.musicAdapter.notifyDataSetChanged();
    }
}
