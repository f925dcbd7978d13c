package app.api;

import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.v2model.CashOrderResponse2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * With no user or device id no order is made: the stream completes without emitting.
 */
public final class PayOrderNotLoginCallable implements ObservableOnSubscribe<ResultV2<CashOrderResponse2>> {
    @Override
    public final void subscribe(ObservableEmitter<ResultV2<CashOrderResponse2>> emitter) throws Exception {
        emitter.onComplete();
    }
}
