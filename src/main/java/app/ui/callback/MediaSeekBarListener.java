/*
 * Turns user drags on the playback seek bar into seeks of the bound service's player; the touch
 * start and stop callbacks do nothing.
 */
package app.ui.callback;

import android.widget.SeekBar;

import com.yz.android.dida.pysqbyte.activity.ByteVoiceDetailActivity;

public final class MediaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ByteVoiceDetailActivity activity;
    public MediaSeekBarListener(ByteVoiceDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser skips progress set from code, so playback updates never seek the player back.
        // With no binder yet, the drag is ignored. The progress value goes to seekTo unchanged.
        if (fromUser && null != activity.serviceBinder) {
            activity.serviceBinder.getService().player.seekTo(progress);
        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
