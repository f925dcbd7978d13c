/*
 * Receives a stream value and, when it is true, asks the order-query callback's outer object to
 * query order status again. The value is unboxed to boolean, so it must be a Boolean.
 */
package com.yz.android.dida.pysqbyte.activity;

import io.reactivex.functions.Consumer;

public final class VipStatusConsumer implements Consumer<Object> {
  public final ByteMyVipActivity.OrderQueryCallback host;
  
  public VipStatusConsumer(ByteMyVipActivity.OrderQueryCallback callback) {
    host = callback;
  }
  
  @Override
  public final void accept(Object result) throws Exception {
    if ((boolean) result) {
      host.outer.queryOrderStatus();
    }
  }
}
