/*
 * Listener for a ByteMakeTipsDialog that keeps a final reference to the dialog passed to its
 * constructor.
 */
package com.yz.android.dida.pysqbyte.fragment;

import com.yz.android.dida.pysqbyte.dialog.ByteMakeTipsDialog;

public final class TipsDialogListener implements ByteMakeTipsDialog.ByteMakeTipsListener {

  public final ByteMakeTipsDialog dialog;

  public TipsDialogListener(ByteMakeTipsDialog byteMakeTipsDialog) {
    this.dialog = byteMakeTipsDialog;
  }
}
