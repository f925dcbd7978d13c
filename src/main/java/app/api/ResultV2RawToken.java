package app.api;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.bean.UniversalUploadResponse;
import com.yz.android.dida.newapibean.ResultV2;

/**
 * Type of an upload answer, whose model the callers read as UniversalUploadResponse.
 */
class ResultV2RawToken extends TypeToken<ResultV2<UniversalUploadResponse>> {
    public ResultV2RawToken() {
    }
}
