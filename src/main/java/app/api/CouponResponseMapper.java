/*
 * Maps the raw coupon reply to a QryCouponResponse, for use as a map step on an ApiService
 * observable.
 */
package app.api;

import com.google.gson.Gson;
import com.yz.android.dida.newapibean.v2model.QryCouponResponse;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Coupons, parsed straight into QryCouponResponse.
 */
public final class CouponResponseMapper implements Function {
    public final ApiClient decoder;
    public final Gson gson;

    public CouponResponseMapper(ApiClient decoder, Gson gson) {
        this.decoder = decoder;
        this.gson = gson;
    }

    // Bodies without an "rc" field map to an empty result
    @Override
    public final Object apply(Object obj) throws Exception {
        String decodeBody = this.decoder.decodeBody((ResponseBody) obj);
        // Unlike the ResultV2 mappers, this binds the decoded text straight to QryCouponResponse,
        // so that class's fields take the reply's top-level keys.
        return !decodeBody.contains("rc") ? new QryCouponResponse() : this.gson.fromJson(decodeBody, QryCouponResponse.class);
    }
}
