/*
 * Captures ResultV2<BaseQueryOrderResponse2> as a complete generic Type, so Gson can build the
 * order model.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.v2model.BaseQueryOrderResponse2;

class BaseQueryOrderToken extends TypeToken<ResultV2<BaseQueryOrderResponse2>> {
    public BaseQueryOrderToken() {
    }
}
