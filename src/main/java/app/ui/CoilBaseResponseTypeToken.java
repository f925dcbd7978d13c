/*
 * Gson type token for the raw CoilBaseResponse, with no model type argument captured.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.bean.CoilBaseResponse;

class CoilBaseResponseTypeToken extends TypeToken<CoilBaseResponse> {
    public CoilBaseResponseTypeToken() {}
}
