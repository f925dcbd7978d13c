/*
 * Error consumer for the coupon dialog fetch: casts the emitted object to Throwable and prints its
 * trace.
 */
package app.dida.handlers;

import io.reactivex.functions.Consumer;

/**
 * 优惠券弹窗展示执行失败时回调
 */
public final class CouponShowErrorConsumer implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable ex = (Throwable) obj;
        ex.printStackTrace();
    }
}
