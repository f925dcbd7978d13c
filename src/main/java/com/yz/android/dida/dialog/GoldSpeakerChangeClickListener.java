package com.yz.android.dida.dialog;

import android.view.View;

import a1.b_2;

/**
 * Forwards a tap on the change-speaker text to onViewClicked.
 */
public final class GoldSpeakerChangeClickListener extends b_2 {
  public final GoldSpeakerDialog dialog;
  public GoldSpeakerChangeClickListener(GoldSpeakerDialog param1) {
    this.dialog = param1;
  }
  @Override
  public final void a(View param1) {
    this.dialog.onViewClicked(param1);
  }
}
