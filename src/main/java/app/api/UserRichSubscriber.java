package app.api;

import com.yz.android.dida.newapibean.LoginWechatResponse;
import com.yz.android.dida.newapibean.ResultV2;

public final class UserRichSubscriber implements n3.l_2<ResultV2<LoginWechatResponse.UserrichBean>> {
    public UserRichSubscriber() {
    }

    // Completes right away without emitting anything
    @Override // n3.l_2
    public final void a(n3.k_2<ResultV2<LoginWechatResponse.UserrichBean>> emitter) throws Exception {
        ((z3.c_2.a_2) emitter).onComplete();
    }
}
