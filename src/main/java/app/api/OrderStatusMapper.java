package app.api;

import com.google.gson.Gson;
import com.yz.android.dida.newapibean.ResultV2;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * The state of an order: ResultV2<BaseQueryOrderResponse2>.
 */
public final class OrderStatusMapper implements Function {
    public final ApiClient decoder;
    public final Gson gson;

    public OrderStatusMapper(ApiClient decoder, Gson gson) {
        this.decoder = decoder;
        this.gson = gson;
    }

    // Bodies without an "rc" field map to an empty result
    @Override
    public final Object apply(Object obj) throws Exception {
        String decodeBody = this.decoder.decodeBody((ResponseBody) obj);
        return !decodeBody.contains("rc") ? new ResultV2() : (ResultV2) this.gson.fromJson(decodeBody, new BaseQueryOrderToken().getType());
    }
}
