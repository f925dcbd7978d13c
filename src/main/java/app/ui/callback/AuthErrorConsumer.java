/*
 * Handles errors from the Alipay login request that AuthResultConsumer subscribes: it prints the
 * stack trace and hides loading on that consumer's activity.
 */
package app.ui.callback;

import io.reactivex.functions.Consumer;

public final class AuthErrorConsumer implements Consumer {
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
