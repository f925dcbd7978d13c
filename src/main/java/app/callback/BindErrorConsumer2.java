/*
 * Error callback for the Alipay bind request: it prints the throwable's stack trace and hides the
 * loading indicator of the activity reached through owner.
 */
package app.callback;

import io.reactivex.functions.Consumer;

public final class BindErrorConsumer2 implements Consumer {
    public final AlipayAuthSubscriber owner;

    public BindErrorConsumer2(AlipayAuthSubscriber owner){
        this.owner=owner;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        owner.activity.hideLoading();
    }
}
