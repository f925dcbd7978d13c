/*
 * Captures ResultV2<SyncTtsResponse> as a full generic Type for Gson.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.v2model.SyncTtsResponse;

class SyncTtsToken extends TypeToken<ResultV2<SyncTtsResponse>> {
    public SyncTtsToken() {
    }
}
