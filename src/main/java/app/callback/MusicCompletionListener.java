/*
 * When playback finishes, resets the status of the track at playingPosition to 0 and redraws the
 * list.
 */
package app.callback;

import android.media.MediaPlayer;

import com.yz.android.dida.activity.LocalMusicActivity;
import com.yz.android.dida.model.LocalMusicModel;

public final class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final LocalMusicActivity activity;

    public MusicCompletionListener(LocalMusicActivity activity){
        this.activity=activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The size check avoids calling get on an empty list, but playingPosition must still be
        // within range.
        if(activity.musicList.size() > 0){
            activity.musicList.get(activity.playingPosition).setPlayStatus(0);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
