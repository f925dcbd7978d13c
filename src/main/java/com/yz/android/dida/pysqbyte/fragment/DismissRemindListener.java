/*
 * Both buttons of a RemindDialog only dismiss it. The dialog is read from
 * ByteMakeFragment.remindDialog at click time, so whichever dialog that field holds then is
 * closed.
 */
package com.yz.android.dida.pysqbyte.fragment;

import com.yz.android.dida.dialog.RemindDialog;

public final class DismissRemindListener implements RemindDialog.RemindBottomListener {

  public final ByteMakeFragment fragment;

  public DismissRemindListener(ByteMakeFragment byteMakeFragment) {
    this.fragment = byteMakeFragment;
  }

  @Override
  public void onSure() {
    this.fragment.remindDialog.dismiss();
  }

  @Override
  public void onCancel() {
    this.fragment.remindDialog.dismiss();
  }
}
