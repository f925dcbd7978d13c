/*
 * Hands ll_bj_login clicks to ByteLoginActivity.onClick; like its sibling listeners it keeps only
 * the activity reference and adds no logic of its own.
 */
package com.yz.android.dida.pysqbyte.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ByteLoginActivity_ViewBinding$k extends DebouncingOnClickListener {
  public final ByteLoginActivity activity;

  public ByteLoginActivity_ViewBinding$k(ByteLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onClick(view);
  }
}
