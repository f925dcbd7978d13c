package app.rx;

import n3.j_2;
import n3.n_2;

/**
 * Adapts a {@link j_2} source to a {@link n3.c_2}; item requests are ignored.
 */
public final class WrappedPublisher<T> extends n3.c_2<T> {
    public final j_2<T> source;

    /**
     * source is stored as given, without a null check.
     */
    public WrappedPublisher(j_2<T> source) {
        this.source = source;
    }

    @Override
    public void c(r5.b_2<? super T> s) {
        source.b(new DownstreamSubscriber<>(s));
    }

    public static final class DownstreamSubscriber<T> implements n_2<T>, r5.c_2 {

        public final r5.b_2<? super T> downstream;

        public q3.b_2 upstream;

        public DownstreamSubscriber(r5.b_2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void a(q3.b_2 d) {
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
