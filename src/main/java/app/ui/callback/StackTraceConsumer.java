package app.ui.callback;

import app.api.ResultConsumer;

/**
 * Error callback that only prints the stack trace. A non-Throwable input throws
 * ClassCastException.
 */
public final class StackTraceConsumer implements ResultConsumer {
	@Override
	public void accept(Object obj) throws Exception {
		((Throwable) obj).printStackTrace();
	}
}
