/*
 * Fills the nine view fields of a ByteLiveSampleRecycleAdapter.ViewHolder from its row view.
 * ButterKnife.bind, called in the holder's constructor, finds this class by the holder's binary
 * class name plus _ViewBinding and runs this constructor. The fields are therefore set before the
 * holder attaches any click listener.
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

public class ByteLiveSampleRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each view is looked up by id and then cast to its widget type. A missing id, or a view of
     * another type, throws with the quoted field description in the message, so the row layout
     * must hold every id listed here.
     */
    public ByteLiveSampleRecycleAdapter$ViewHolder_ViewBinding(ByteLiveSampleRecycleAdapter.ViewHolder target, View source) {
        target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSpeakerName = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker_name, "field 'tvSpeakerName'"), R.id.tv_speaker_name, "field 'tvSpeakerName'", TextView.class);
        target.llExportMp3 = Utils.castView(Utils.findRequiredView(source, R.id.ll_export_mp3, "field 'llExportMp3'"), R.id.ll_export_mp3, "field 'llExportMp3'", LinearLayout.class);
        target.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.tvPlay = Utils.castView(Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay'"), R.id.tv_play, "field 'tvPlay'", TextView.class);
        target.llPlay = Utils.castView(Utils.findRequiredView(source, R.id.ll_play, "field 'llPlay'"), R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        target.tvLoadAll = Utils.castView(Utils.findRequiredView(source, R.id.tv_load_all, "field 'tvLoadAll'"), R.id.tv_load_all, "field 'tvLoadAll'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}
