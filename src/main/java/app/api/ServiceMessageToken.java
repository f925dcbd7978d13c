/*
 * Carries ResultV2<List<ServiceMessageBean>> for Gson, so the payload parses as a typed list.
 * ResultV2MapperH uses it.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.bean.ServiceMessageBean;
import com.yz.android.dida.newapibean.ResultV2;

import java.util.List;

class ServiceMessageToken extends TypeToken<ResultV2<List<ServiceMessageBean>>> {
    public ServiceMessageToken() {
    }
}
