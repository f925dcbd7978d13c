/*
 * Blocking timer source for SplashActivity's delayed jump. subscribe sleeps on the subscribing
 * thread, so it needs a background scheduler such as Schedulers.io().
 */
package com.yz.android.dida.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits {@code true} after a three second delay.
 */
public final class DelayEmitter implements ObservableOnSubscribe<Boolean> {

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            Thread.sleep(3000);
            emitter.onNext(true);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
