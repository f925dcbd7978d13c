package app.rx;

import s3.b_2;

/**
 * Consumer that calls
 * {@link r5.c_2#f(long)} with Long.MAX_VALUE
 * on the given subscription.
 */
public enum RequestMaxConsumer implements b_2 {
    /**
     * This consumer is stateless, so a single shared instance is enough.
     */
    INSTANCE;

    @Override
    public void accept(Object downstream) throws Exception {
        ((r5.c_2) downstream).f(Long.MAX_VALUE);
    }
}
