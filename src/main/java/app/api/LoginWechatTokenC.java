/*
 * Keeps ResultV2<LoginWechatResponse> available at run time for Gson parsing into that type.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.newapibean.LoginWechatResponse;
import com.yz.android.dida.newapibean.ResultV2;

class LoginWechatTokenC extends TypeToken<ResultV2<LoginWechatResponse>> {
    public LoginWechatTokenC() {
    }
}
