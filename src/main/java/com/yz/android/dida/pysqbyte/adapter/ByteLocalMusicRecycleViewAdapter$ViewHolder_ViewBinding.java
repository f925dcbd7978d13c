package com.yz.android.dida.pysqbyte.adapter;

import binding.ViewBindingUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class ByteLocalMusicRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ByteLocalMusicRecycleViewAdapter$ViewHolder_ViewBinding(ByteLocalMusicRecycleViewAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvName = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
        viewHolder.tvSource = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.tvSource, "field 'tvSource'"), R.id.tvSource, "field 'tvSource'", TextView.class);
        viewHolder.tvTime = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'", TextView.class);
        viewHolder.imgPlay = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.imgPlay, "field 'imgPlay'"), R.id.imgPlay, "field 'imgPlay'", ImageView.class);
        viewHolder.progressBar = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        viewHolder.tvPlay = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.tvPlay, "field 'tvPlay'"), R.id.tvPlay, "field 'tvPlay'", TextView.class);
        viewHolder.llPlay = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.llPlay, "field 'llPlay'"), R.id.llPlay, "field 'llPlay'", LinearLayout.class);
        viewHolder.llShow = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.llShow, "field 'llShow'"), R.id.llShow, "field 'llShow'", LinearLayout.class);
        viewHolder.tvPath = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.tvPath, "field 'tvPath'"), R.id.tvPath, "field 'tvPath'", TextView.class);
        viewHolder.imgSelect = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.imgSelect, "field 'imgSelect'"), R.id.imgSelect, "field 'imgSelect'", ImageView.class);
    }

    /**
     * Does nothing, so the ViewHolder keeps its view references after unbinding.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
