/*
 * Error callback that only prints the received Throwable's stack trace.
 */
package app.ui.callback;

import io.reactivex.functions.Consumer;

public final class StackTraceConsumer implements Consumer {
	@Override
	public void accept(Object obj) throws Exception {
		((Throwable) obj).printStackTrace();
	}
}
