package app.api;

import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.WorkListResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * With no user the works are not requested: the stream completes without emitting.
 */
public final class WorkListNotLoggedIn implements ObservableOnSubscribe<ResultV2<WorkListResponse>> {
    @Override
    public final void subscribe(ObservableEmitter<ResultV2<WorkListResponse>> emitter) throws Exception {
        emitter.onComplete();
    }
}
