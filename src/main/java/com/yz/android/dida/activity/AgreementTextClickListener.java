/*
 * Forwards clicks on the agreement text, attached by BindPhoneActivity_ViewBinding, to
 * BindPhoneActivity.onClick once butterknife's debouncing base accepts them.
 */
package com.yz.android.dida.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AgreementTextClickListener extends DebouncingOnClickListener {
  public final BindPhoneActivity activity;

  public AgreementTextClickListener(BindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
