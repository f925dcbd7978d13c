/*
 * Carries the generic type ResultV2<DeviceInfoResponse> for Gson. ResultV2MapperG parses responses
 * with it.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.newapibean.DeviceInfoResponse;
import com.yz.android.dida.newapibean.ResultV2;

class DeviceInfoToken extends TypeToken<ResultV2<DeviceInfoResponse>> {
    public DeviceInfoToken() {
    }
}
