/*
 * Carries the generic type ResultV2<UpdateInfoResponse> so that Gson can parse into it at run
 * time.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.v2model.UpdateInfoResponse;

class UpdateInfoToken extends TypeToken<ResultV2<UpdateInfoResponse>> {
    public UpdateInfoToken() {
    }
}
