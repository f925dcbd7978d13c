package app.rx;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Adapts a {@link j_2} source to a {@link n3.c_2}; item requests are ignored.
 */
public final class WrappedPublisher<T> extends Flowable<T> {
    public final Observable<T> source;

    /**
     * source is stored as given, without a null check.
     */
    public WrappedPublisher(Observable<T> source) {
        this.source = source;
    }

    @Override
    public void c(Subscriber<? super T> s) {
        source.b(new DownstreamSubscriber<>(s));
    }

    public static final class DownstreamSubscriber<T> implements Observer<T>, Subscription {

        public final Subscriber<? super T> downstream;

        public Disposable upstream;

        public DownstreamSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void a(Disposable d) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            // Items are forwarded whether or not the downstream has requested any.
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

        @Override
        public void f(long n) {
            // Requests are ignored; items are passed on as they arrive.
        }

        @Override
        public void cancel() {
            upstream.dispose();
        }
    }
}
