/*
 * Decodes a response body through ApiClient.decodeBody, then uses Gson and ResultV2ObjectToken to
 * parse it into a ResultV2 with an untyped payload.
 */
package app.api;

import com.google.gson.Gson;
import com.yz.android.dida.newapibean.ResultV2;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

public final class ResultV2MapperB implements Function {
    public final ApiClient decoder;
    public final Gson gson;

    // Bodies without an "rc" field map to an empty result
    @Override // Function
    public final Object apply(Object obj) throws Exception {
        ResponseBody responseBody = (ResponseBody) obj;
        String decodeBody = this.decoder.decodeBody(responseBody);
        // For an Object payload, Gson yields maps, lists, strings, Doubles or booleans rather than
        // a bean class.
        return !decodeBody.contains("rc") ? new ResultV2() : (ResultV2) this.gson.fromJson(decodeBody, new ResultV2ObjectToken().getType());
    }

    public ResultV2MapperB(ApiClient decoder, Gson gson) {
        this.decoder = decoder;
        this.gson = gson;
    }
}
