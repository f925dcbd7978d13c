package com.yz.android.dida.pysqbyte.fragment;

import io.reactivex.functions.Consumer;

/**
 * Error path for the same stream. It logs the throwable, closes the dialog and sends message 500,
 * the same as a false result. Without a fragment it only logs the error's stack trace.
 */
public final class ErrorConsumer implements Consumer<Object> {
  public final ByteMakeFragment fragment;

  public ErrorConsumer() {
    this(null);
  }

  public ErrorConsumer(ByteMakeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) throws Exception {
    Throwable throwable = (Throwable) o;
    throwable.printStackTrace();
    if (fragment == null) {
      return;
    }
    fragment.dismissCircleDialog();
    fragment.messageHandler.sendEmptyMessage(500);
  }
}
