package com.yz.android.dida.pysqbyte.adapter;

import viewbinding.ViewBindingUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

public class ByteBgMusicRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ByteBgMusicRecycleViewAdapter$ViewHolder_ViewBinding(ByteBgMusicRecycleViewAdapter.ViewHolder target, View source) {
        target.tvName = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, 2131231560, "field 'tvName'"), 2131231560, "field 'tvName'", TextView.class);
        target.tvSource = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, 2131231612, "field 'tvSource'"), 2131231612, "field 'tvSource'", TextView.class);
        target.tvTime = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, 2131231634, "field 'tvTime'"), 2131231634, "field 'tvTime'", TextView.class);
        target.imgPlay = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, 2131231031, "field 'imgPlay'"), 2131231031, "field 'imgPlay'", ImageView.class);
        target.progressBar = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, 2131231290, "field 'progressBar'"), 2131231290, "field 'progressBar'", ProgressBar.class);
        target.tvPlay = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, 2131231584, "field 'tvPlay'"), 2131231584, "field 'tvPlay'", TextView.class);
        // onClick compares against this same id to tell a play-area tap from a row tap.
        target.llPlay = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, 2131231180, "field 'llPlay'"), 2131231180, "field 'llPlay'", LinearLayout.class);
        target.llShow = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, 2131231191, "field 'llShow'"), 2131231191, "field 'llShow'", LinearLayout.class);
    }
}
