package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a tap on the close icon to the dialog's onClick.
 * For SpeechRateDialog the clicked view is not passed on.
 */
public final class CloseClickListener extends DebouncingOnClickListener {
  public CustomerServiceDialog dialog;
  public SpeechRateDialog target;
  public CloseClickListener(CustomerServiceDialog param1) {
    this.dialog = param1;
  }
  public CloseClickListener(SpeechRateDialog speechRateDialog) {
    this.target = speechRateDialog;
  }
  @Override
  public final void doClick(View param1) {
    if (this.target != null) { this.target.onClick(); return; }
    this.dialog.onClick(param1);
  }
}
