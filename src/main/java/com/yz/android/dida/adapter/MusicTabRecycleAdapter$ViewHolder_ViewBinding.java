/*
 * Binds the tab label field of the music-tab holder by finding the required TextView with that id
 * in the item view and casting it; unbind releases nothing.
 */
package com.yz.android.dida.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class MusicTabRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MusicTabRecycleAdapter$ViewHolder_ViewBinding(MusicTabRecycleAdapter.ViewHolder target,
      View source) {
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_audio_name, "field 'tvName'"), R.id.tv_audio_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
