/*
 * Reads the error's message and discards it; onErrorReturnItem in getVipCoupon then replaces the
 * error.
 */
package app.api;

import io.reactivex.functions.Consumer;

public final class ErrorHandlerI0 implements Consumer {
	@Override
	public final void accept(Object throwable) throws Exception {
		((Throwable) throwable).getMessage();
	}
}
