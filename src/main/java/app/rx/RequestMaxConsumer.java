package app.rx;

import io.reactivex.functions.Consumer;
import org.reactivestreams.Subscription;

/**
 * Consumer that calls
 * {@link r5.c_2#f(long)} with Long.MAX_VALUE
 * on the given subscription.
 */
public enum RequestMaxConsumer implements Consumer {
    /**
     * This consumer is stateless, so a single shared instance is enough.
     */
    INSTANCE;

    @Override
    public void accept(Object downstream) throws Exception {
        ((Subscription) downstream).f(Long.MAX_VALUE);
    }
}
