/*
 * Carries the generic type ResultV2<DelWorkResponse> for Gson. ResultV2MapperC parses with it.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.newapibean.DelWorkResponse;
import com.yz.android.dida.newapibean.ResultV2;

class DelWorkToken extends TypeToken<ResultV2<DelWorkResponse>> {
    public DelWorkToken() {
    }
}
