package app.api;

import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.DelWorkResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * With no user the work is not changed: the stream completes without emitting.
 */
public final class UpdateWorkNotLoggedIn implements ObservableOnSubscribe<ResultV2<DelWorkResponse>> {
    @Override
    public final void subscribe(ObservableEmitter<ResultV2<DelWorkResponse>> emitter) throws Exception {
        emitter.onComplete();
    }
}
