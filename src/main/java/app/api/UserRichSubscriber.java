/*
 * ObservableOnSubscribe typed to a ResultV2 of LoginWechatResponse.UserrichBean that completes at
 * once with no item. Downstream operators therefore see onComplete and never onNext.
 */
package app.api;

import com.yz.android.dida.newapibean.LoginWechatResponse;
import com.yz.android.dida.newapibean.ResultV2;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class UserRichSubscriber implements ObservableOnSubscribe<ResultV2<LoginWechatResponse.UserrichBean>> {
    public UserRichSubscriber() {
    }

    // Completes right away without emitting anything
    @Override // ObservableOnSubscribe
    public final void subscribe(ObservableEmitter<ResultV2<LoginWechatResponse.UserrichBean>> emitter) throws Exception {
        emitter.onComplete();
    }
}
