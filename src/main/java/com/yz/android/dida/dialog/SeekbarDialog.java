/*
 * Bottom dialog with a 0..200 slider whose position is kept in rulerValue and shown as an offset
 * from 100. onCreate binds the views, sets up the window and listener, then applies rulerValue, so
 * a value set before the first show becomes the start position. Reading rulerValue after dismiss
 * gives the chosen position.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;

/**
 * The older speech-rate slider (0..200, 100 is the normal speed, shown as 0). The default button
 * puts it back to normal; sure closes the dialog.
 */
public class SeekbarDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.seekbar)
    public SeekBar rulerSeekbar;
    @BindView(R.id.tv_default_speed)
    public TextView tvDefaultSpeed;
    @BindView(R.id.btn_sure)
    public Button btnSure;

    /**
     * Raw slider position, 0..200. Setting it before the first show picks the start point; later
     * writes do not move the slider.
     */
    public int rulerValue = 100;

    public SeekbarDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_seekbar);
        // Must follow setContentView, or the annotated views cannot be found.
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        rulerSeekbar.setMax(200);
        rulerSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label is the offset from 100, e.g. progress 130 shows "30" and progress 40
                // shows "-60".
                rulerValue = progress;
                tvNumber.setText(String.valueOf(progress - 100));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The listener is attached first, so this call updates rulerValue and the label through
        // it.
        rulerSeekbar.setProgress(rulerValue);
        // Sets the label directly because setProgress fires no callback when the value does not
        // change, e.g. when rulerValue is 0, the slider's initial progress.
        tvNumber.setText(String.valueOf(rulerValue - 100));
    }

    @OnClick({R.id.tv_default_speed, R.id.btn_sure})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_default_speed) {
            // Goes through the listener, which updates both rulerValue and the label; nothing
            // happens if the slider is already at 100.
            rulerSeekbar.setProgress(100);
        } else {
            // Only btn_sure reaches this branch; rulerValue keeps the chosen position after the
            // dialog closes.
            dismiss();
        }
    }
}
