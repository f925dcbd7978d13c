package app.api;

import com.google.gson.Gson;
import com.yz.android.dida.newapibean.v2model.QryUserJbVipListResponse;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * The coin VIP offers of the user, parsed straight into QryUserJbVipListResponse.
 */
public final class JbVipListResponseMapper implements Function {
    public final ApiClient decoder;
    public final Gson gson;

    public JbVipListResponseMapper(ApiClient decoder, Gson gson) {
        this.decoder = decoder;
        this.gson = gson;
    }

    // Bodies without an "rc" field map to an empty result
    @Override
    public final Object apply(Object obj) throws Exception {
        String decodeBody = this.decoder.decodeBody((ResponseBody) obj);
        return !decodeBody.contains("rc") ? new QryUserJbVipListResponse() : this.gson.fromJson(decodeBody, QryUserJbVipListResponse.class);
    }
}
