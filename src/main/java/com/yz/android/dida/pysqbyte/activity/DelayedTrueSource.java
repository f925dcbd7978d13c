/*
 * Acts as an RxJava source whose subscribe blocks whichever thread subscribes for the full second
 * before emitting.
 */
package com.yz.android.dida.pysqbyte.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

// Emits true once after a one second delay.
public final class DelayedTrueSource implements ObservableOnSubscribe<Boolean> {
  
  @Override
  public final void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
    try {
      Thread.sleep(1000L);
      Boolean result = true;
      emitter.onNext(result);
    } catch (InterruptedException e) {
      // If the sleep is interrupted, the stack trace is printed and no value is emitted.
      e.printStackTrace();
    }
  }
}
