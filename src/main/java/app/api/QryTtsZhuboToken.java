/*
 * Captures ResultV2<QryTtsZhuboResponse> as a complete generic Type so Gson builds the model.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.v2model.QryTtsZhuboResponse;

class QryTtsZhuboToken extends TypeToken<ResultV2<QryTtsZhuboResponse>> {
    public QryTtsZhuboToken() {
    }
}
