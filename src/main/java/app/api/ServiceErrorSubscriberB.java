/*
 * As an RxJava error Consumer, it drops the Throwable's message and shows the user a fixed
 * service-error toast. As an ObservableOnSubscribe, it emits nothing and completes at once.
 */
package app.api;

import util.ToastUtil;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ServiceErrorSubscriberB implements Consumer, ObservableOnSubscribe {
    public ServiceErrorSubscriberB() {
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
        ToastUtil.show("服务异常，请稍后再试");
    }

    // Completes right away without emitting anything
    @Override // ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        emitter.onComplete();
    }
}
