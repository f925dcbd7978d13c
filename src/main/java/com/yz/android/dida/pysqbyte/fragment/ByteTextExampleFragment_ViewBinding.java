/*
 * Binds the fragment's recyclerView field to the view with id fragment_byte_text_recycler_view
 * inside the given source view. findRequiredView fails when that view is missing, and unbind
 * leaves the field set.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

import butterknife.internal.Utils;

public class ByteTextExampleFragment_ViewBinding implements Unbinder {
  public ByteTextExampleFragment_ViewBinding(ByteTextExampleFragment target, View source) {
    target.recyclerView = Utils.castView(
        Utils.findRequiredView(source, R.id.fragment_byte_text_recycler_view, "field 'recyclerView'"), R.id.fragment_byte_text_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
