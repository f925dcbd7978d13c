/*
 * Listener for the voice volume slider. Every progress change, whether from the user or from code,
 * is stored in the dialog's anchorVolume and shown as-is in tvAnchorVolume. Touch start and stop
 * do nothing.
 */
package seeklistener;

import android.widget.SeekBar;

import com.yz.android.dida.pysqbyte.dialog.ByteSeekbarDialog;

/**
 * The voice volume slider: 0..25, a tenth of the volume each.
 */
public final class AnchorVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ByteSeekbarDialog dialog;

    public AnchorVolumeSeekListener(ByteSeekbarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The raw progress is stored without scaling, e.g. progress 10 stores 10 and shows "10".
        dialog.anchorVolume = progress;
        dialog.tvAnchorVolume.setText(String.valueOf(progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
