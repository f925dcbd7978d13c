/*
 * Base Flowable subscriber that also serves as a Disposable, with its one upstream subscription
 * guarded by an AtomicReference.
 */
package rx.subscriber;

import io.reactivex.internal.util.EndConsumerHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.FlowableSubscriber;

import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscription;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * Holds at most one upstream subscription. It is null until onSubscribe, and isDisposed is true
 * exactly when it holds SubscriptionHelper.CANCELLED.
 */
public abstract class BaseSubscriber<T> implements FlowableSubscriber<T>, Disposable {
    public final AtomicReference<Subscription> upstream = new AtomicReference<>();

    /**
     * By default it asks upstream for an unbounded number of items; a subclass can override this
     * to request less. It runs once, right after a successful onSubscribe.
     */
    public void onStart() {
        request(Long.MAX_VALUE);
    }


    @Override
    public final void onSubscribe(Subscription s) {
        AtomicReference<Subscription> atomicReference = upstream;
        Class<?> cls = getClass();
        // A null subscription throws NullPointerException with this message before any state
        // changes.
        Objects.requireNonNull(s, "next is null");
        boolean subscribed;
        // Only the first subscription is stored, and any later one is cancelled. That later one is
        // reported as a double subscription unless the holder was already disposed, in which case
        // cancelling it is the expected outcome.
        if (!atomicReference.compareAndSet(null, s)) {
            s.cancel();
            if (atomicReference.get() != SubscriptionHelper.CANCELLED) {
                EndConsumerHelper.reportDoubleSubscription(cls);
            }
            subscribed = false;
        } else {
            subscribed = true;
        }
        if (subscribed) {
            onStart();
        }
    }

    public final void request(long n) {
        // Throws NullPointerException if called before onSubscribe, because upstream is still null
        // then.
        upstream.get().request(n);
    }

    public final void cancel() {
        dispose();
    }

    @Override
    public final void dispose() {
        // Puts CANCELLED in place of the held subscription and cancels the old one. Disposing
        // before onSubscribe therefore makes a later onSubscribe cancel its subscription without
        // reporting it.
        SubscriptionHelper.cancel(upstream);
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() == SubscriptionHelper.CANCELLED;
    }
}
