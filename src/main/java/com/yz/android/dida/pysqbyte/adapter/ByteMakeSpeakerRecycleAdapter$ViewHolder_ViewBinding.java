/*
 * Fills the eight view fields of a ByteMakeSpeakerRecycleAdapter.ViewHolder from an inflated
 * speaker tile, as the holder's ButterKnife.bind call requires. Each view is found by resource id
 * with findRequiredView and cast to the field's widget type. A missing id or a mismatched widget
 * type throws at bind time, with a message naming the field.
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

public class ByteMakeSpeakerRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Called once from the holder's constructor; every field must be set before the constructor
     * attaches the llSpeaker click listener.
     */
    public ByteMakeSpeakerRecycleAdapter$ViewHolder_ViewBinding(ByteMakeSpeakerRecycleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.imgSelect = Utils.castView(Utils.findRequiredView(view, R.id.imgSelect, "field 'imgSelect'"), R.id.imgSelect, "field 'imgSelect'", ImageView.class);
        viewHolder.imgHead = Utils.castView(Utils.findRequiredView(view, R.id.imgHead, "field 'imgHead'"), R.id.imgHead, "field 'imgHead'", ImageView.class);
        viewHolder.imgBlackBg = Utils.castView(Utils.findRequiredView(view, R.id.imgBlackBg, "field 'imgBlackBg'"), R.id.imgBlackBg, "field 'imgBlackBg'", ImageView.class);
        viewHolder.imgPlay = Utils.castView(Utils.findRequiredView(view, R.id.imgPlay, "field 'imgPlay'"), R.id.imgPlay, "field 'imgPlay'", ImageView.class);
        viewHolder.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        viewHolder.llPlay = Utils.castView(Utils.findRequiredView(view, R.id.llPlay, "field 'llPlay'"), R.id.llPlay, "field 'llPlay'", LinearLayout.class);
        viewHolder.tvName = Utils.castView(Utils.findRequiredView(view, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
        viewHolder.llSpeaker = Utils.castView(Utils.findRequiredView(view, R.id.llSpeaker, "field 'llSpeaker'"), R.id.llSpeaker, "field 'llSpeaker'", LinearLayout.class);
    }

    /**
     * Keeps no references of its own, so unbinding releases nothing and the holder's fields stay
     * set.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
