/*
 * When an online track finishes, sets the play status of the selected track in bgMusicList back to
 * 0 and refreshes musicAdapter. OnlineMusicPreparedListener sets the same entry to 2.
 */
package app.handler;

import android.media.MediaPlayer;

import com.yz.android.dida.pysqbyte.fragment.ByteOnlineMusicFragment;

/**
 * 监听在线音乐播放完成
 */
public final class OnlineMusicCompletionListener implements MediaPlayer.OnCompletionListener {
    private final ByteOnlineMusicFragment fragment;

    public OnlineMusicCompletionListener(ByteOnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Nothing changes if the list is empty or selectedPosition is past its end.
        if (fragment.bgMusicList.size() > 0 && fragment.selectedPosition < fragment.bgMusicList.size()) {
            fragment.bgMusicList.get(fragment.selectedPosition).setPlayStatus(0);
            fragment.musicAdapter.notifyDataSetChanged();
        }
    }
}
