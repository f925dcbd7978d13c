/*
 * Captures the generic type ResultV2<CashOrderResponse2> so that Gson can parse into it at run
 * time.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.v2model.CashOrderResponse2;

class CashOrderToken extends TypeToken<ResultV2<CashOrderResponse2>> {
    public CashOrderToken() {
    }
}
