/*
 * Lets the user adjust four values on seek bars in a full-width dialog pinned to the bottom of the
 * screen. Before the dialog is created, the caller stores starting values in rulerValue,
 * intonationValue, anchorVolume and bgVolume, and stores intonationEnabled. onCreate puts those
 * values on the bars, resetting out-of-range ones, and then attaches seek listeners that receive
 * this dialog. On confirm, onViewClicked reads the four fields of the listener's dialog, converts
 * them, writes them to the listener's fragment and stops the fragment's playback if it is playing.
 * Cancel only dismisses.
 */
package com.yz.android.dida.pysqbyte.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;
import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragmentSeekbarListener;

import seeklistener.AnchorVolumeSeekListener;
import seeklistener.BgVolumeSeekListener;
import seeklistener.IntonationSeekListener;
import seeklistener.RulerSeekListener;

public class ByteSeekbarDialog extends BaseDialog {

    @BindView(R.id.ruler_seekbar)
    public SeekBar rulerSeekbar;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.seekbar_intonation)
    public SeekBar seekbarIntonation;
    @BindView(R.id.tv_pitch)
    public TextView tvPitch;
    @BindView(R.id.linear_intonation)
    public LinearLayout linearIntonation;
    @BindView(R.id.seekbar_anchor_volume)
    public SeekBar seekbarAnchorVolume;
    @BindView(R.id.tv_anchor_volume)
    public TextView tvAnchorVolume;
    @BindView(R.id.seekbar_bg_volume)
    public SeekBar seekbarBgVolume;
    @BindView(R.id.tv_bg_volume)
    public TextView tvBgVolume;
    @BindView(R.id.btn_canel)
    public Button btnCanel;
    @BindView(R.id.btn_sure)
    public Button btnSure;

    /**
     * This listener has to be a ByteMakeFragmentSeekbarListener, because both buttons cast it to
     * that type and use its dialog and fragment fields.
     */
    public ByteSeekbarDialog.ByteSeekbarListener listener;

    public void setOnClickBottomListener(ByteSeekbarDialog.ByteSeekbarListener listener) {
        this.listener = listener;
    }



    public ByteSeekbarDialog(Context context) {
        super(context);
    }

    @OnClick({R.id.btn_canel, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_canel:
                // Cancel only dismisses and leaves the fragment's values unchanged.
                if (listener != null) {
                    ByteMakeFragmentSeekbarListener fl=(ByteMakeFragmentSeekbarListener) listener;
                    fl.dialog.dismiss();
                }
                break;
            case R.id.btn_sure:
                if (listener != null) {
                    ByteMakeFragmentSeekbarListener fl=(ByteMakeFragmentSeekbarListener) listener;
                    // The values are read from the int fields of the listener's dialog, not from
                    // the seek bars themselves.
                    fl.dialog.dismiss();
                    // Rate and pitch positions run from 0 to 200 with 100 as neutral, so
                    // subtracting 100 gives a signed offset: 150 becomes 50 and 40 becomes -60.
                    fl.fragment.speechRate=fl.dialog.rulerValue-100;
                    fl.fragment.pitchRate=fl.dialog.intonationValue-100;
                    // Dividing by 10.0 turns a volume position into a double: a stored 6 becomes
                    // 0.6 and 25 becomes 2.5.
                    fl.fragment.textVolume=(fl.dialog.anchorVolume)/10.0;
                    fl.fragment.bgVolume=(fl.dialog.bgVolume)/10.0;
                    // Playback is stopped only after all four fragment fields are set, and only
                    // when the fragment reports isPlaying.
                    if (fl.fragment.isPlaying){
                        fl.fragment.stopAllPlayback();
                    }
                }
                break;
        }
    }

    public interface ByteSeekbarListener {



    }




    /**
     * These are the positions of the rate and pitch bars, from 0 to 200 with 100 meaning zero. A
     * field that was never set is 0, which is in range and shows as -100.
     */
    public int rulerValue;
    public  int intonationValue;
    /**
     * These are volume positions from 0 to 25. onCreate shows an out-of-range bgVolume as 6 and an
     * out-of-range anchorVolume as 10.
     */
    public  int bgVolume;
    public  int anchorVolume;
    /**
     * Only the exact string "1" shows the pitch row; null or any other value hides it.
     */
    public String intonationEnabled;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bute_seekbar);
        ButterKnife.bind(this);

        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // -1 is WindowManager.LayoutParams.MATCH_PARENT, so together with the zero decor
            // padding the dialog spans the full screen width.
            layoutParams.width = -1;
            window.setAttributes(layoutParams);
        }


        // An in-range value goes on the bar and is shown minus 100, so 120 displays 20.
        if (rulerValue >=0 && rulerValue<=200) {
            rulerSeekbar.setProgress(rulerValue);
            tvNumber.setText(String.valueOf(this.rulerValue - 100));
        } else {
            // An out-of-range value such as 250 resets the bar to the middle, 100, and displays 0,
            // but the field itself keeps 250.
            rulerSeekbar.setProgress(100);
            tvNumber.setText(String.valueOf(0));
        }

        if( "1".equals(intonationEnabled) ) {
            linearIntonation.setVisibility(View.VISIBLE);
        } else {
            linearIntonation.setVisibility(View.GONE);
        }

        if (intonationValue >=0 && intonationValue<=200) {
            seekbarIntonation.setProgress(intonationValue);
            tvPitch.setText(String.valueOf(this.intonationValue - 100));
        } else {
            seekbarIntonation.setProgress(100);
            tvPitch.setText(String.valueOf(0));
        }

        // Volumes are shown without an offset; a value such as 30 falls outside 0 to 25 and resets
        // the bar and label to 6.
        if (bgVolume >=0 && bgVolume<=25) {
            seekbarBgVolume.setProgress(bgVolume);
            tvBgVolume.setText(String.valueOf(this.bgVolume));
        } else {
            seekbarBgVolume.setProgress(6);
            tvBgVolume.setText(String.valueOf(6));
        }

        if (anchorVolume >=0 && anchorVolume<=25) {
            seekbarAnchorVolume.setProgress(anchorVolume);
            tvAnchorVolume.setText(String.valueOf(this.anchorVolume));
        } else {
            seekbarAnchorVolume.setProgress(10);
            tvAnchorVolume.setText(String.valueOf(10));
        }


        // The listeners are attached after the starting setProgress calls, so setting the initial
        // positions does not reach them.
        rulerSeekbar.setOnSeekBarChangeListener(new RulerSeekListener(this));
        seekbarIntonation.setOnSeekBarChangeListener(new IntonationSeekListener(this));
        seekbarAnchorVolume.setOnSeekBarChangeListener(new AnchorVolumeSeekListener(this));
        seekbarBgVolume.setOnSeekBarChangeListener(new BgVolumeSeekListener(this));
    }



}
