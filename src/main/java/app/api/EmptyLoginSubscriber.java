/*
 * Completes at once with no item; updateUserActive returns it when no user id is stored, so
 * subscribers see only completion, never an error.
 */
package app.api;

import com.yz.android.dida.newapibean.LoginWechatResponse;
import com.yz.android.dida.newapibean.ResultV2;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class EmptyLoginSubscriber implements ObservableOnSubscribe<ResultV2<LoginWechatResponse>> {
	@Override
	public final void subscribe(ObservableEmitter<ResultV2<LoginWechatResponse>> emitter) throws Exception {
		emitter.onComplete();
	}
}
