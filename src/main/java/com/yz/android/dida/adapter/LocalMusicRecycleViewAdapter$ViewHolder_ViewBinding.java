/*
 * Binds the ten view fields of the local-music row holder by finding each one in the inflated row
 * by resource id and casting it to its declared widget type. ButterKnife.bind in the holder's
 * constructor creates this binding, so every field is set before onBindViewHolder first reads it.
 */
package com.yz.android.dida.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class LocalMusicRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup uses findRequiredView, so a row layout missing any of these ids fails when the
   * holder is created, with an error naming the field, instead of leaving that field null.
   */
  public LocalMusicRecycleViewAdapter$ViewHolder_ViewBinding(
      LocalMusicRecycleViewAdapter.ViewHolder target, View source) {
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_audio_name, "field 'tvName'"), R.id.tv_audio_name, "field 'tvName'", TextView.class);
    target.tvSource = Utils.castView(Utils.findRequiredView(source, R.id.tv_audio_source, "field 'tvSource'"), R.id.tv_audio_source, "field 'tvSource'", TextView.class);
    target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_audio_time, "field 'tvTime'"), R.id.tv_audio_time, "field 'tvTime'", TextView.class);
    target.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.img_music_play, "field 'imgPlay'"), R.id.img_music_play, "field 'imgPlay'", ImageView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar_music, "field 'progressBar'"), R.id.progress_bar_music, "field 'progressBar'", ProgressBar.class);
    target.tvPlay = Utils.castView(Utils.findRequiredView(source, R.id.tv_audio_play, "field 'tvPlay'"), R.id.tv_audio_play, "field 'tvPlay'", TextView.class);
    target.llPlay = Utils.castView(Utils.findRequiredView(source, R.id.ll_play_music, "field 'llPlay'"), R.id.ll_play_music, "field 'llPlay'", LinearLayout.class);
    target.llShow = Utils.castView(Utils.findRequiredView(source, R.id.ll_play, "field 'llShow'"), R.id.ll_play, "field 'llShow'", LinearLayout.class);
    target.tvPath = Utils.castView(Utils.findRequiredView(source, R.id.tv_audio_path, "field 'tvPath'"), R.id.tv_audio_path, "field 'tvPath'", TextView.class);
    target.imgSelect = Utils.castView(Utils.findRequiredView(source, R.id.img_select_bg, "field 'imgSelect'"), R.id.img_select_bg, "field 'imgSelect'", ImageView.class);
  }

  /**
   * Releases nothing; the target's fields keep their view references for as long as the holder
   * exists.
   */
  @Override
  public void unbind() {
  }
}
