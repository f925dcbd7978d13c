package com.yz.android.dida.activity;

import n3.k_2;
import n3.l_2;

/**
 * Emits {@code true} after a three second delay.
 */
public final class DelayEmitter implements l_2<Boolean> {

    @Override
    public final void a(k_2<Boolean> emitter) throws Exception {
        try {
            Thread.sleep(3000);
            emitter.onNext(true);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
