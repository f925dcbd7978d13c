/*
 * Bridges an Observable into a Flowable. Each Flowable subscriber is wrapped in a
 * DownstreamSubscriber, which passes onNext, onError and onComplete through unchanged and also
 * serves as that subscriber's Subscription; cancel disposes the Observable subscription.
 */
package app.rx;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Adapts a {@link Observable} source to a {@link Flowable}; item requests are ignored.
 */
public final class WrappedPublisher<T> extends Flowable<T> {
    public final Observable<T> source;

    public WrappedPublisher(Observable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new DownstreamSubscriber<>(s));
    }

    public static final class DownstreamSubscriber<T> implements Observer<T>, Subscription {

        public final Subscriber<? super T> downstream;

        public Disposable upstream;

        public DownstreamSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // upstream is saved before downstream.onSubscribe, so a cancel made inside that call
            // can already dispose it.
            this.upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        /**
         * Because request does nothing, the subscriber receives items as fast as the Observable
         * emits them, whatever amount it asked for.
         */
        @Override
        public void request(long n) {
            // Requests are ignored; items are passed on as they arrive.
        }

        @Override
        public void cancel() {
            upstream.dispose();
        }
    }
}
