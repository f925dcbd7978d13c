/*
 * Converts the pause seek bar into seconds and shows the value on tvStop.
 */
package app.handler;

import android.widget.SeekBar;

import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

public final class StopSeekListener implements SeekBar.OnSeekBarChangeListener {
    private final ByteMakeFragment fragment;

    public StopSeekListener(ByteMakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 插入停顿秒数回调函数
        fragment.pauseSeconds = ((float) progress + 1) / 10;
        fragment.tvStop.setText("插入停顿" + fragment.pauseSeconds + "s");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
