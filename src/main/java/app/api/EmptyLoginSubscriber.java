package app.api;

import com.yz.android.dida.newapibean.LoginWechatResponse;
import com.yz.android.dida.newapibean.ResultV2;

/**
 * Completes the stream at once, emitting no login result at all.
 */
public final class EmptyLoginSubscriber implements n3.l_2<ResultV2<LoginWechatResponse>> {
	@Override
	public final void a(n3.k_2<ResultV2<LoginWechatResponse>> emitter) throws Exception {
		((z3.c_2.a_2) emitter).onComplete();
	}
}
