package app.api;

import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.v2model.QryLiveWorkListResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * With no user the live works are not requested: the stream completes without emitting.
 */
public final class NotLoggedInResult implements ObservableOnSubscribe<ResultV2<QryLiveWorkListResponse>> {
    @Override
    public final void subscribe(ObservableEmitter<ResultV2<QryLiveWorkListResponse>> emitter) throws Exception {
        emitter.onComplete();
    }
}
