/*
 * Completes at once without emitting anything; fetchCoupon and getCouponsByTime return it when no
 * user id is stored.
 */
package app.api;

import com.yz.android.dida.newapibean.v2model.QryCouponResponse;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class EmptyCouponSubscriber implements ObservableOnSubscribe<QryCouponResponse> {
	@Override
	public final void subscribe(ObservableEmitter<QryCouponResponse> emitter) throws Exception {
		emitter.onComplete();
	}
}
