/*
 * Captures ResultV2<AlipayAuthinfoResponse> as a full generic Type so Gson builds the nested
 * model.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.AlipayAuthinfoResponse;

class AlipayAuthinfoToken extends TypeToken<ResultV2<AlipayAuthinfoResponse>> {
    public AlipayAuthinfoToken() {
    }
}
