/*
 * Carries the generic type ResultV2<UptLiveWorkResponse> for Gson. ResultV2MapperD parses with it.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.v2model.UptLiveWorkResponse;

class UptLiveWorkToken extends TypeToken<ResultV2<UptLiveWorkResponse>> {
    public UptLiveWorkToken() {
    }
}
