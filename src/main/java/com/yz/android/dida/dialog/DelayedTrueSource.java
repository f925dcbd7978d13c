package com.yz.android.dida.dialog;

import n3.k_2;
import n3.l_2;

//这是一个自定义的被观察者Action，其作用是延迟1秒返回一个Boolean值true
public final class DelayedTrueSource implements l_2<Boolean> {
    @Override
    public final void a(k_2<Boolean> emitter) throws Exception {
        try {
            // Blocks the subscribing thread for one second. If interrupted, nothing is emitted.
            Thread.sleep(1000);
            boolean result = true;
            emitter.onNext(result);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
