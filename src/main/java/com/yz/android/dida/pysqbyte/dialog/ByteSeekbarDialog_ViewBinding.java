/*
 * ButterKnife.bind builds this binding for ByteSeekbarDialog. Each statement finds a view by id in
 * the inflated layout, checks its type and stores it in the matching public field of the dialog.
 * The cancel and confirm buttons each get their own debounced listener, and both listeners call
 * onViewClicked, which picks the action by view id. findRequiredView throws when an id is missing
 * from the layout, and castView throws when the view is of another type; both name the field in
 * the message. unbind leaves the fields and click listeners in place.
 */
package com.yz.android.dida.pysqbyte.dialog;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class ByteSeekbarDialog_ViewBinding  implements Unbinder
{
    public ByteSeekbarDialog_ViewBinding(ByteSeekbarDialog dialog, View view) {
        dialog.rulerSeekbar = Utils.castView(Utils.findRequiredView(view, R.id.ruler_seekbar, "field 'rulerSeekbar'"), R.id.ruler_seekbar, "field 'rulerSeekbar'", SeekBar.class);
        dialog.tvNumber = Utils.castView(Utils.findRequiredView(view, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'", TextView.class);
        dialog.seekbarIntonation = Utils.castView(Utils.findRequiredView(view, R.id.seekbar_intonation, "field 'seekbarIntonation'"), R.id.seekbar_intonation, "field 'seekbarIntonation'", SeekBar.class);
        dialog.tvPitch = Utils.castView(Utils.findRequiredView(view, R.id.tv_pitch, "field 'tvPitch'"), R.id.tv_pitch, "field 'tvPitch'", TextView.class);
        dialog.linearIntonation = Utils.castView(Utils.findRequiredView(view, R.id.linear_intonation, "field 'linearIntonation'"), R.id.linear_intonation, "field 'linearIntonation'", LinearLayout.class);
        dialog.seekbarAnchorVolume = Utils.castView(Utils.findRequiredView(view, R.id.seekbar_anchor_volume, "field 'seekbarAnchorVolume'"), R.id.seekbar_anchor_volume, "field 'seekbarAnchorVolume'", SeekBar.class);
        dialog.tvAnchorVolume = Utils.castView(Utils.findRequiredView(view, R.id.tv_anchor_volume, "field 'tvAnchorVolume'"), R.id.tv_anchor_volume, "field 'tvAnchorVolume'", TextView.class);
        dialog.seekbarBgVolume = Utils.castView(Utils.findRequiredView(view, R.id.seekbar_bg_volume, "field 'seekbarBgVolume'"), R.id.seekbar_bg_volume, "field 'seekbarBgVolume'", SeekBar.class);
        dialog.tvBgVolume = Utils.castView(Utils.findRequiredView(view, R.id.tv_bg_volume, "field 'tvBgVolume'"), R.id.tv_bg_volume, "field 'tvBgVolume'", TextView.class);
        // The looked-up view is kept in a local so that one lookup serves both the field and the
        // click listener.
        View view2 = Utils.findRequiredView(view, R.id.btn_canel, "field 'btnCanel' and method 'onViewClicked'");
        dialog.btnCanel = Utils.castView(view2, R.id.btn_canel, "field 'btnCanel'", Button.class);
        view2.setOnClickListener(new ByteSeekbarCancelClickListener(dialog));
        // The confirm button uses a separate listener class but reaches the same method as cancel.
        View view3 = Utils.findRequiredView(view, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        dialog.btnSure = Utils.castView(view3, R.id.btn_sure, "field 'btnSure'", Button.class);
        view3.setOnClickListener(new ByteSeekbarSureClickListener(dialog));
    }

    @Override
    public void unbind() {
    }
}
