/*
 * Starts playback as soon as the MediaPlayer finishes preparing, then sets play status 2 on the
 * fragment's current sample row and refreshes the adapter. The row comes from the fragment's
 * playingPosition as it stands when preparation ends.
 */
package livesample;

import android.media.MediaPlayer;

import com.yz.android.dida.pysqbyte.fragment.liveVoice.ByteLiveSampleFragment;

/**
 * Starts a prepared sample and marks its row as playing.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    private final ByteLiveSampleFragment fragment;

    public PreparedListener(ByteLiveSampleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        int position = fragment.playingPosition;
        // If playingPosition is negative or the list shrank while the player was preparing, the
        // row update is skipped so a stale index cannot throw; playback has already started either
        // way.
        if (position >= 0 && position < fragment.sampleItems.size()) {
            fragment.sampleItems.get(position).setPlayStatus(2);
            fragment.sampleAdapter.notifyDataSetChanged();
        }
    }
}
