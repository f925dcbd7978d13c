package com.yz.android.dida.pysqbyte.activity;

import android.view.View;

import binding.ViewClickListener;

/**
 * Attached to the view bound without a field; passes its clicks to onClick.
 */
public final class ByteMyVipActivity_ViewBinding$f extends ViewClickListener {
  public final ByteMyVipActivity activity;

  public ByteMyVipActivity_ViewBinding$f(ByteMyVipActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onClick(view);
  }
}
