package com.yz.android.dida.pysqbyte.activity;

import rxcore.Emitter;
import rxcore.EmitterAction;

// Emits true once after a one second delay.
public final class DelayedTrueSource implements EmitterAction<Boolean> {
  
  @Override
  public final void subscribe(Emitter<Boolean> emitter) throws Exception {
    // Blocks the subscribing thread for the delay. If interrupted, nothing is emitted, and
    // completion is never signalled.
    try {
      Thread.sleep(1000L);
      Boolean result = true;
      emitter.onNext(result);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }
}
