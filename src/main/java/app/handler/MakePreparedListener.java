/*
 * Starts a voice preview as soon as the player is prepared. It then marks the selected speaker
 * with play status 2 and refreshes the list.
 */
package app.handler;

import android.media.MediaPlayer;

import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

/**
 * 主播试听准备完成，自动播放
 */
public final class MakePreparedListener implements MediaPlayer.OnPreparedListener {
    private final ByteMakeFragment fragment;

    public MakePreparedListener(ByteMakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        // 防御性检查，防止索引越界
        int index = fragment.selectedIndex;
        // An out-of-range index, e.g. -1 or 4 with 4 speakers, is written back to the fragment as
        // 0, so later listeners also see 0.
        if (index < 0 || index >= fragment.speakerList.size()) {
            fragment.selectedIndex = 0;
        }
        fragment.speakerList.get(fragment.selectedIndex).setPlayStatus(2);
        fragment.speakerAdapter.notifyDataSetChanged();
    }
}
