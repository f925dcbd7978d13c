/*
 * Serves two RxJava roles. As a Consumer it takes a Throwable and does nothing with its message.
 * As an ObservableOnSubscribe it yields an empty stream.
 */
package app.api;

import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class CancelableSubscriber implements ObservableOnSubscribe, Consumer {
    public CancelableSubscriber() {
    }

    @Override // Consumer
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }

    // Completes right away without emitting anything
    @Override // ObservableOnSubscribe
    public void subscribe(ObservableEmitter emitter) throws Exception {
        emitter.onComplete();
    }
}
