/*
 * Looks up a required TextView by id in the item view and casts it, failing with an error naming
 * tvDateTime if the view is absent; unbind releases nothing.
 */
package com.yz.android.dida.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class MyAgentRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyAgentRecycleViewAdapter$ViewHolder_ViewBinding(MyAgentRecycleViewAdapter$ViewHolder target,
      View source) {
    TextView tvDateTime = Utils.castView(Utils.findRequiredView(source, 2131231513, "field 'tvDateTime'"), 2131231513, "field 'tvDateTime'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
