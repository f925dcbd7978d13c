/*
 * Sends clicks on ll_back, the first listener set in ByteLoginActivity_ViewBinding, to
 * ByteLoginActivity.onClick once the debouncing base class accepts them.
 */
package com.yz.android.dida.pysqbyte.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ByteLoginActivity_ViewBinding$e extends DebouncingOnClickListener {
  public final ByteLoginActivity activity;

  public ByteLoginActivity_ViewBinding$e(ByteLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onClick(view);
  }
}
