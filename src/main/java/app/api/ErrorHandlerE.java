package app.api;

/**
 * Only reads the throwable's message; nothing is logged or rethrown here.
 */
public final class ErrorHandlerE implements s3.b_2 {
	@Override
	public final void accept(Object throwable) throws Exception {
		((Throwable) throwable).getMessage();
	}
}
