/*
 * Fills the public view fields of one background-music list row: the constructor finds each child
 * of the row view by numeric id and casts it to the field's widget type, so the holder can use
 * every field as soon as this returns.
 */
package com.yz.android.dida.pysqbyte.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

public class ByteBgMusicRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup passes a description naming the field. ButterKnife's Utils throws an
     * IllegalStateException carrying that text when the id is absent from source or the view has
     * another type, so a row layout missing any of the eight views fails here at bind time.
     */
    public ByteBgMusicRecycleViewAdapter$ViewHolder_ViewBinding(ByteBgMusicRecycleViewAdapter.ViewHolder target, View source) {
        target.tvName = Utils.castView(Utils.findRequiredView(source, 2131231560, "field 'tvName'"), 2131231560, "field 'tvName'", TextView.class);
        target.tvSource = Utils.castView(Utils.findRequiredView(source, 2131231612, "field 'tvSource'"), 2131231612, "field 'tvSource'", TextView.class);
        target.tvTime = Utils.castView(Utils.findRequiredView(source, 2131231634, "field 'tvTime'"), 2131231634, "field 'tvTime'", TextView.class);
        target.imgPlay = Utils.castView(Utils.findRequiredView(source, 2131231031, "field 'imgPlay'"), 2131231031, "field 'imgPlay'", ImageView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, 2131231290, "field 'progressBar'"), 2131231290, "field 'progressBar'", ProgressBar.class);
        target.tvPlay = Utils.castView(Utils.findRequiredView(source, 2131231584, "field 'tvPlay'"), 2131231584, "field 'tvPlay'", TextView.class);
        target.llPlay = Utils.castView(Utils.findRequiredView(source, 2131231180, "field 'llPlay'"), 2131231180, "field 'llPlay'", LinearLayout.class);
        target.llShow = Utils.castView(Utils.findRequiredView(source, 2131231191, "field 'llShow'"), 2131231191, "field 'llShow'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
