package app.api;

import com.google.gson.Gson;
import com.yz.android.dida.newapibean.ResultV2;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * A new pay order: ResultV2<CashOrderResponse2> with the Alipay order string and the WeChat pay parameters.
 */
public final class PayOrderResponseMapper implements Function {
    public final ApiClient decoder;
    public final Gson gson;

    public PayOrderResponseMapper(ApiClient decoder, Gson gson) {
        this.decoder = decoder;
        this.gson = gson;
    }

    // Bodies without an "rc" field map to an empty result
    @Override
    public final Object apply(Object obj) throws Exception {
        String decodeBody = this.decoder.decodeBody((ResponseBody) obj);
        return !decodeBody.contains("rc") ? new ResultV2() : (ResultV2) this.gson.fromJson(decodeBody, new CashOrderToken().getType());
    }
}
