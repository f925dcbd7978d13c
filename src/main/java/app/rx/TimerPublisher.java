/*
 * A periodic Flowable that emits 0, 1, 2 and so on from a scheduler, with the delay and period
 * always read as milliseconds. Each subscriber gets a TimerSubscription, which keeps the number of
 * outstanding requests in its own AtomicLong value and is run by the scheduler on each tick. The
 * scheduled task's Disposable is stored in its resource field, so cancel can stop the ticks.
 */
package app.rx;

import io.reactivex.internal.schedulers.TrampolineScheduler;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Scheduler;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;

/**
 * Emits increasing Long values periodically (in milliseconds) on the given scheduler.
 */
public final class TimerPublisher extends Flowable<Long> {

    public final Scheduler scheduler;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public TimerPublisher(long initialDelay, long period, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = TimeUnit.MILLISECONDS;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber<? super Long> s) {
        TimerSubscription sub = new TimerSubscription(s);
        // onSubscribe is called before scheduling, so the subscriber can request first. If it
        // cancels inside onSubscribe, setOnce finds resource already disposed and disposes the new
        // task.
        s.onSubscribe(sub);
        Scheduler sched = scheduler;
        // A trampoline scheduler runs the task through an explicit worker, and that worker is what
        // gets stored as the resource; other schedulers schedule the task directly.
        if (sched instanceof TrampolineScheduler) {
            Scheduler.Worker w = sched.createWorker();
            DisposableHelper.setOnce(sub.resource, w);
            w.schedulePeriodically(sub, initialDelay, period, unit);
        } else {
            Disposable d = sched.schedulePeriodicallyDirect(sub, initialDelay, period, unit);
            DisposableHelper.setOnce(sub.resource, d);
        }
    }

    public static final class TimerSubscription extends AtomicLong implements Subscription, Runnable {
        private static final long serialVersionUID = -2809475196591179431L;

        public final Subscriber<? super Long> downstream;

        public long count;

        public final AtomicReference<Disposable> resource = new AtomicReference<>();

        public TimerSubscription(Subscriber<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(this, n);
            }
        }

        @Override
        public void cancel() {
            DisposableHelper.dispose(resource);
        }

        @Override
        public void run() {
            // Ticks that fire after cancel are ignored.
            if (resource.get() != DisposableHelper.DISPOSED) {
                long r = get();
                // Each tick needs one outstanding request. After request(2), the first two ticks
                // deliver 0 and 1, and the third tick signals MissingBackpressureException and
                // stops the timer.
                if (r != 0L) {
                    downstream.onNext(count++);
                    BackpressureHelper.produced(this, 1L);
                } else {
                    downstream.onError(new MissingBackpressureException("Can't deliver value " + count + " due to lack of requests"));

                    cancel();
                }
            }
        }
    }
}
