/*
 * Forwards a debounced tap on the change-speaker text to GoldSpeakerDialog.onViewClicked, which
 * calls onChangeSpeakerClicked only when a listener is set.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GoldSpeakerChangeClickListener extends DebouncingOnClickListener {
  public final GoldSpeakerDialog dialog;
  public GoldSpeakerChangeClickListener(GoldSpeakerDialog param1) {
    this.dialog = param1;
  }
  @Override
  public final void doClick(View param1) {
    this.dialog.onViewClicked(param1);
  }
}
