/*
 * Subclassing TypeToken keeps the generic type ResultV2<OssSignResponse>, so Gson in getOssSign
 * can parse into it.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.v2model.OssSignResponse;

class OssSignTypeToken extends TypeToken<ResultV2<OssSignResponse>> {
    public OssSignTypeToken(){

    }
}
