/*
 * Used as a map step: it decodes the raw ResponseBody through ApiClient and parses it with Gson.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.newapibean.ResultV2;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * A config value by key: ResultV2<String>.
 */
public final class UrgentRmbRequestMapper implements Function {
    public final ApiClient decoder;
    public final Gson gson;

    public UrgentRmbRequestMapper(ApiClient decoder, Gson gson) {
        this.decoder = decoder;
        this.gson = gson;
    }

    // Bodies without an "rc" field map to an empty result
    @Override
    public final Object apply(Object obj) throws Exception {
        String decodeBody = this.decoder.decodeBody((ResponseBody) obj);
        // Gson reads model as a string. An object or array there makes fromJson throw, and RxJava
        // passes that on as onError.
        return !decodeBody.contains("rc") ? new ResultV2() : (ResultV2) this.gson.fromJson(decodeBody, new TypeToken<ResultV2<String>>() {
        }.getType());
    }
}
