/*
 * Fills the view fields of a SeekbarDialog from an inflated view tree and wires its two clickable
 * views. Each lookup goes through ButterKnife's Utils, which throws when an id is missing or the
 * view has the wrong class, and uses the quoted description in the error message. The title,
 * number and seek bar are only stored; the default-speed text and the sure button are stored and
 * also get click listeners.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.yz.android.dida.R;

public class SeekbarDialog_ViewBinding implements Unbinder {
    public SeekbarDialog_ViewBinding(SeekbarDialog seekbarDialog, View view) {
        seekbarDialog.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        seekbarDialog.tvNumber = Utils.castView(Utils.findRequiredView(view, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'", TextView.class);
        seekbarDialog.rulerSeekbar = Utils.castView(Utils.findRequiredView(view, R.id.seekbar, "field 'rulerSeekbar'"), R.id.seekbar, "field 'rulerSeekbar'", SeekBar.class);
        // One lookup serves both the field and the click listener, so they always refer to the
        // same view object.
        View viewFindRequiredView = Utils.findRequiredView(view, R.id.tv_default_speed, "field 'tvDefaultSpeed' and method 'onViewClicked'");
        seekbarDialog.tvDefaultSpeed = Utils.castView(viewFindRequiredView, R.id.tv_default_speed, "field 'tvDefaultSpeed'", TextView.class);
        viewFindRequiredView.setOnClickListener(new DefaultSpeedClickListener(seekbarDialog));
        View viewFindRequiredView2 = Utils.findRequiredView(view, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        seekbarDialog.btnSure = Utils.castView(viewFindRequiredView2, R.id.btn_sure, "field 'btnSure'", Button.class);
        viewFindRequiredView2.setOnClickListener(new SureClickListener(seekbarDialog));
    }

    @Override
    public void unbind() {
    }
}
