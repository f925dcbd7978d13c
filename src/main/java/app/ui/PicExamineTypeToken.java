/*
 * Gson type token capturing CoilBaseResponse<PicExamineResponse> through its generic superclass,
 * for reflective deserialisation.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.bean.CoilBaseResponse;
import com.yz.android.dida.bean.PicExamineResponse;

class PicExamineTypeToken extends TypeToken<CoilBaseResponse<PicExamineResponse>> {
    public PicExamineTypeToken() {}
}
