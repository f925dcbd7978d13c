package app.api;

import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.SignWorkResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * With no user the work is not requested: the stream completes without emitting.
 */
public final class SignWorkNotLoggedIn implements ObservableOnSubscribe<ResultV2<SignWorkResponse>> {
    @Override
    public final void subscribe(ObservableEmitter<ResultV2<SignWorkResponse>> emitter) throws Exception {
        emitter.onComplete();
    }
}
