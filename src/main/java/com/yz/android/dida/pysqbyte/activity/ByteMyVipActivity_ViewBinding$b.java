package com.yz.android.dida.pysqbyte.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Attached to linearRules; passes each click on to the activity's shared onClick handler.
 */
public final class ByteMyVipActivity_ViewBinding$b extends DebouncingOnClickListener {
  public final ByteMyVipActivity activity;

  public ByteMyVipActivity_ViewBinding$b(ByteMyVipActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onClick(view);
  }
}
