package com.yz.android.dida.pysqbyte.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Attached to the view bound without a field; passes its clicks to onClick.
 */
public final class ByteMyVipActivity_ViewBinding$f extends DebouncingOnClickListener {
  public final ByteMyVipActivity activity;

  public ByteMyVipActivity_ViewBinding$f(ByteMyVipActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onClick(view);
  }
}
