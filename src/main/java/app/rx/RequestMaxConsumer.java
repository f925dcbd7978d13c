package app.rx;

import io.reactivex.functions.Consumer;
import org.reactivestreams.Subscription;

/**
 * Consumer that calls
 * {@link Subscription#request(long)} with Long.MAX_VALUE
 * on the given subscription.
 */
public enum RequestMaxConsumer implements Consumer {
    /**
     * This consumer is stateless, so a single shared instance is enough.
     */
    INSTANCE;

    @Override
    public void accept(Object downstream) throws Exception {
        ((Subscription) downstream).request(Long.MAX_VALUE);
    }
}
