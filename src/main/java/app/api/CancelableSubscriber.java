package app.api;

public final class CancelableSubscriber implements n3.l_2, s3.b_2 {
    public CancelableSubscriber() {
    }

    @Override // s3.b_2
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }

    // Completes right away without emitting anything
    @Override // n3.l_2
    public void a(n3.k_2 emitter) throws Exception {
        ((z3.c_2.a_2) emitter).onComplete();
    }
}
