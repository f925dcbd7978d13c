package app.ui.callback;

import app.rx.ResultConsumer;

/**
 * Fallback error handler that only prints the throwable; o must be a Throwable.
 */
public final class ErrorLogConsumer implements ResultConsumer {
    @Override
    public final void accept(Object o) throws Exception {
        ((Throwable)o).printStackTrace();
    }
}
