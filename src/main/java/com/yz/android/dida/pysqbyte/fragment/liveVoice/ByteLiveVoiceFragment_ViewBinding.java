/*
 * Binds the two RecyclerView fields of ByteLiveVoiceFragment to views looked up by id in the given
 * root view. Each lookup is required and cast to RecyclerView; the quoted field name goes into the
 * lookup's error message.
 */
package com.yz.android.dida.pysqbyte.fragment.liveVoice;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class ByteLiveVoiceFragment_ViewBinding implements Unbinder {
  public ByteLiveVoiceFragment_ViewBinding(ByteLiveVoiceFragment target, View source) {
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tabRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.tabRecyclerView, "field 'tabRecyclerView'"), R.id.tabRecyclerView, "field 'tabRecyclerView'", RecyclerView.class);
  }

  /**
   * unbind does nothing, so both fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
