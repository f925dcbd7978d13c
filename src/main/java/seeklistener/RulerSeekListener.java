/*
 * Listener for the speech rate slider. It stores the raw progress in rulerValue and shows it
 * shifted down by 100 in tvNumber, so the label is centred on zero. Touch start and stop do
 * nothing.
 */
package seeklistener;

import android.widget.SeekBar;

import com.yz.android.dida.pysqbyte.dialog.ByteSeekbarDialog;

/**
 * The speech rate slider: 0..200 shown as -100..100.
 */
public final class RulerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ByteSeekbarDialog dialog;

    public RulerSeekListener(ByteSeekbarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        dialog.rulerValue = progress;
        // Only the label is shifted: progress 0 shows "-100", 100 shows "0" and 200 shows "100",
        // while rulerValue keeps the raw value.
        dialog.tvNumber.setText(String.valueOf(progress - 100));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
