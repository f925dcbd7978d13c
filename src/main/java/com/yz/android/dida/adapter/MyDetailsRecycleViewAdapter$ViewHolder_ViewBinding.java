/*
 * Looks up the required TextView tv_title in the item view and casts it, failing with an error
 * naming tvTitle if it is absent; unbind releases nothing.
 */
package com.yz.android.dida.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class MyDetailsRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyDetailsRecycleViewAdapter$ViewHolder_ViewBinding(MyDetailsRecycleViewAdapter$ViewHolder target,
      View source) {
    TextView tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
