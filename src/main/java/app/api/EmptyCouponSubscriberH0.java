package app.api;

import com.yz.android.dida.newapibean.v2model.QryCouponResponse;

/**
 * Completes the stream at once, emitting no coupon response at all.
 */
public final class EmptyCouponSubscriberH0 implements n3.l_2<QryCouponResponse> {
	@Override
	public final void a(n3.k_2<QryCouponResponse> emitter) throws Exception {
		((z3.c_2.a_2) emitter).onComplete();
	}
}
