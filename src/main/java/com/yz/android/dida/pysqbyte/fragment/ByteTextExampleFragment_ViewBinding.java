package com.yz.android.dida.pysqbyte.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

import binding.ViewBindingUtils;

public class ByteTextExampleFragment_ViewBinding implements Unbinder {
  public ByteTextExampleFragment_ViewBinding(ByteTextExampleFragment target, View source) {
    target.recyclerView = ViewBindingUtils.castView(
        ViewBindingUtils.findRequiredView(source, R.id.fragment_byte_text_recycler_view, "field 'recyclerView'"), R.id.fragment_byte_text_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }
}
