/*
 * Once the player is prepared, starts playback, sets the track at playingPosition to status 2 and
 * redraws the list.
 */
package app.callback;

import android.media.MediaPlayer;

import com.yz.android.dida.activity.LocalMusicActivity;
import com.yz.android.dida.model.LocalMusicModel;

public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LocalMusicActivity activity;

    public MusicPreparedListener(LocalMusicActivity activity){
        this.activity=activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        // There is no size check here, so playingPosition must index an existing item.
        activity.musicList.get(activity.playingPosition).setPlayStatus(2);
        activity.adapter.notifyDataSetChanged();
    }
}
