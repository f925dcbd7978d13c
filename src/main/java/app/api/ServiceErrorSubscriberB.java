package app.api;

import util.ToastUtil;

public final class ServiceErrorSubscriberB implements s3.b_2, n3.l_2 {
    public ServiceErrorSubscriberB() {
    }

    @Override // s3.b_2
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
        ToastUtil.show("服务异常，请稍后再试");
    }

    // Completes right away without emitting anything
    @Override // n3.l_2
    public final void a(n3.k_2 emitter) throws Exception {
        ((z3.c_2.a_2) emitter).onComplete();
    }
}
