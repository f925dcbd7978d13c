/*
 * Wraps a one-second wait in an RxJava source that then emits a single true value; the wait
 * happens on whatever thread performs the subscribe.
 */
package com.yz.android.dida.dialog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

//这是一个自定义的被观察者Action，其作用是延迟1秒返回一个Boolean值true
public final class DelayedTrueSource implements ObservableOnSubscribe<Boolean> {
    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            // Blocks the subscribing thread, so this source belongs on a background scheduler.
            // Subscribing on the main thread would freeze the UI for the full second.
            Thread.sleep(1000);
            boolean result = true;
            emitter.onNext(result);
        } catch (InterruptedException e) {
            // If the sleep is interrupted, the emitter gets neither onNext nor onError.
            e.printStackTrace();
        }
    }
}
