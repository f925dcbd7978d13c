/*
 * Fills the ten view fields of a ByteLocalMusicRecycleViewAdapter.ViewHolder from an inflated
 * music row, as the holder's ButterKnife.bind call requires. Each field is found by its resource
 * id with findRequiredView and then cast to its declared widget type. A layout that lacks one of
 * these ids, or holds a different widget type under it, fails at bind time with an exception
 * naming the field.
 */
package com.yz.android.dida.pysqbyte.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class ByteLocalMusicRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Runs once per holder, from the holder constructor's bind call, before any click listener is
     * attached to the row.
     */
    public ByteLocalMusicRecycleViewAdapter$ViewHolder_ViewBinding(ByteLocalMusicRecycleViewAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvName = Utils.castView(Utils.findRequiredView(view, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
        viewHolder.tvSource = Utils.castView(Utils.findRequiredView(view, R.id.tvSource, "field 'tvSource'"), R.id.tvSource, "field 'tvSource'", TextView.class);
        viewHolder.tvTime = Utils.castView(Utils.findRequiredView(view, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'", TextView.class);
        viewHolder.imgPlay = Utils.castView(Utils.findRequiredView(view, R.id.imgPlay, "field 'imgPlay'"), R.id.imgPlay, "field 'imgPlay'", ImageView.class);
        viewHolder.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        viewHolder.tvPlay = Utils.castView(Utils.findRequiredView(view, R.id.tvPlay, "field 'tvPlay'"), R.id.tvPlay, "field 'tvPlay'", TextView.class);
        viewHolder.llPlay = Utils.castView(Utils.findRequiredView(view, R.id.llPlay, "field 'llPlay'"), R.id.llPlay, "field 'llPlay'", LinearLayout.class);
        viewHolder.llShow = Utils.castView(Utils.findRequiredView(view, R.id.llShow, "field 'llShow'"), R.id.llShow, "field 'llShow'", LinearLayout.class);
        viewHolder.tvPath = Utils.castView(Utils.findRequiredView(view, R.id.tvPath, "field 'tvPath'"), R.id.tvPath, "field 'tvPath'", TextView.class);
        viewHolder.imgSelect = Utils.castView(Utils.findRequiredView(view, R.id.imgSelect, "field 'imgSelect'"), R.id.imgSelect, "field 'imgSelect'", ImageView.class);
    }

    /**
     * Keeps no references of its own, so there is nothing to release here and the holder's fields
     * stay set.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
