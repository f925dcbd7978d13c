package app.ui.callback;

/**
 * Prints the error and hides login loading through the shared handler's activity.
 */
public final class AuthErrorConsumer implements s3.b_2 {
  @Override
  public void accept(Object o) throws Exception {
    ((Throwable) o).printStackTrace();
    authHandler.activity.dismissLoading();
  }

  private final AuthResultConsumer authHandler;

  public AuthErrorConsumer(AuthResultConsumer authHandler) {
    this.authHandler = authHandler;
  }
}
