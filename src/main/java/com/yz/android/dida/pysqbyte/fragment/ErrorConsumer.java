package com.yz.android.dida.pysqbyte.fragment;

import rx.ResultConsumer;

/**
 * Error path for the same stream. It logs the throwable, closes the dialog and sends message 500,
 * the same as a false result.
 */
public final class ErrorConsumer implements ResultConsumer {
  public final ByteMakeFragment fragment;

  public ErrorConsumer(ByteMakeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) throws Exception {
    Throwable throwable = (Throwable) o;
    throwable.printStackTrace();
    fragment.dismissCircleDialog();
    fragment.messageHandler.sendEmptyMessage(500);
  }
}
