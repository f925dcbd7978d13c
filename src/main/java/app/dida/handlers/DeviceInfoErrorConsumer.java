/*
 * Error consumer for the device info request: casts the emitted object to Throwable and prints its
 * trace.
 */
package app.dida.handlers;

import io.reactivex.functions.Consumer;

/**
 * 执行失败时打印异常
 */
public final class DeviceInfoErrorConsumer implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable ex = (Throwable) obj;
        ex.printStackTrace();
    }
}
