/*
 * Captures ResultV2<SmsCodeResponse> as a run-time generic type that Gson can parse into.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.SmsCodeResponse;

class SmsCodeToken extends TypeToken<ResultV2<SmsCodeResponse>> {
    public SmsCodeToken() {
    }
}
