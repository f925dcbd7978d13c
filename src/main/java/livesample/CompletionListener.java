package livesample;

import android.media.MediaPlayer;

import com.yz.android.dida.pysqbyte.fragment.liveVoice.ByteLiveSampleFragment;

/**
 * A sample played to its end: every row goes back to the play state.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    private final ByteLiveSampleFragment fragment;

    public CompletionListener(ByteLiveSampleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        fragment.stopPlayback();
    }
}
