package com.yz.android.dida.pysqbyte.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Attached to linearAliPay; passes each click on to the activity's shared onClick handler.
 */
public final class ByteMyVipActivity_ViewBinding$e extends DebouncingOnClickListener {
  public final ByteMyVipActivity activity;

  public ByteMyVipActivity_ViewBinding$e(ByteMyVipActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onClick(view);
  }
}
