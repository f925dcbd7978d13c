/*
 * Carries the generic type ResultV2<PicExamineResponse> so that Gson can parse into it.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.bean.PicExamineResponse;
import com.yz.android.dida.newapibean.ResultV2;

class PicExamineToken extends TypeToken<ResultV2<PicExamineResponse>> {
    public PicExamineToken() {
    }
}
