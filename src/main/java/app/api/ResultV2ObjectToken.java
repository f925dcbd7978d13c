/*
 * ResultV2<Object> type for Gson. ResultV2MapperA and ResultV2MapperB parse with it.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.newapibean.ResultV2;

class ResultV2ObjectToken extends TypeToken<ResultV2<Object>> {
    public ResultV2ObjectToken() {
    }
}
