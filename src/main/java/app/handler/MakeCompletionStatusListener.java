/*
 * When a voice preview finishes, sets the selected speaker's play status back to 0 and refreshes
 * the adapter; MakePreparedListener sets the same entry to 2 on start.
 */
package app.handler;

import android.media.MediaPlayer;

import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

/**
 * 试听播放状态监听器
 */
public final class MakeCompletionStatusListener implements MediaPlayer.OnCompletionListener {
    private final ByteMakeFragment fragment;

    public MakeCompletionStatusListener(ByteMakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Skips the update if the list is empty or selectedIndex is past its end, e.g. index 5
        // with 3 speakers.
        if (fragment.speakerList.size() > 0 && fragment.selectedIndex < fragment.speakerList.size()) {
            fragment.speakerList.get(fragment.selectedIndex).setPlayStatus(0);
            fragment.speakerAdapter.notifyDataSetChanged();
        }
    }
}
