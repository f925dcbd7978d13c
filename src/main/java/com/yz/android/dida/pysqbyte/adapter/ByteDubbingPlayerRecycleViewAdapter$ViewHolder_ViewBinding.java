/*
 * Fills the public view fields of one speaker row: the constructor finds each of the nine children
 * of the row view by numeric id and casts it to the field's widget type, so the holder's fields
 * are usable as soon as this returns.
 */
package com.yz.android.dida.pysqbyte.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

public class ByteDubbingPlayerRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The description string in each call names the field. ButterKnife's Utils throws an
     * IllegalStateException with that text when the id is missing from source or the found view is
     * not of the requested class, so an incomplete row layout fails here when the holder is built.
     */
    public ByteDubbingPlayerRecycleViewAdapter$ViewHolder_ViewBinding(ByteDubbingPlayerRecycleViewAdapter.ViewHolder target, View source) {
        target.imgHead = Utils.castView(Utils.findRequiredView(source, 2131231018, "field 'imgHead'"), 2131231018, "field 'imgHead'", ImageView.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, 2131231560, "field 'tvName'"), 2131231560, "field 'tvName'", TextView.class);
        target.imgHot = Utils.castView(Utils.findRequiredView(source, 2131231019, "field 'imgHot'"), 2131231019, "field 'imgHot'", ImageView.class);
        target.tvIntroduce = Utils.castView(Utils.findRequiredView(source, 2131231537, "field 'tvIntroduce'"), 2131231537, "field 'tvIntroduce'", TextView.class);
        target.imgPlay = Utils.castView(Utils.findRequiredView(source, 2131231031, "field 'imgPlay'"), 2131231031, "field 'imgPlay'", ImageView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, 2131231290, "field 'progressBar'"), 2131231290, "field 'progressBar'", ProgressBar.class);
        target.tvPlay = Utils.castView(Utils.findRequiredView(source, 2131231584, "field 'tvPlay'"), 2131231584, "field 'tvPlay'", TextView.class);
        target.llPlay = Utils.castView(Utils.findRequiredView(source, 2131231180, "field 'llPlay'"), 2131231180, "field 'llPlay'", LinearLayout.class);
        target.imgNewSpeaker = Utils.castView(Utils.findRequiredView(source, 2131231024, "field 'imgNewSpeaker'"), 2131231024, "field 'imgNewSpeaker'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
