package app.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.SignWorkResponse;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * One work opened for play or edit: ResultV2<SignWorkResponse>.
 */
public final class SignWorkMapper implements Function {
    public final ApiClient decoder;
    public final Gson gson;

    public SignWorkMapper(ApiClient decoder, Gson gson) {
        this.decoder = decoder;
        this.gson = gson;
    }

    // Bodies without an "rc" field map to an empty result
    @Override
    public final Object apply(Object obj) throws Exception {
        String decodeBody = this.decoder.decodeBody((ResponseBody) obj);
        return !decodeBody.contains("rc") ? new ResultV2() : (ResultV2) this.gson.fromJson(decodeBody, new TypeToken<ResultV2<SignWorkResponse>>() {
        }.getType());
    }
}
