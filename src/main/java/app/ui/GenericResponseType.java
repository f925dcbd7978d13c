/*
 * Gson type token for CoilBaseResponse<Object>; it keeps the generic argument available at runtime
 * for parsing.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.bean.CoilBaseResponse;

class GenericResponseType extends TypeToken<CoilBaseResponse<Object>> {
}
