/*
 * Gson type token that keeps CoilBaseResponse<UniversalUploadResponse> at runtime through its
 * generic superclass.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.bean.CoilBaseResponse;
import com.yz.android.dida.bean.UniversalUploadResponse;

class UniversalUploadTypeToken extends TypeToken<CoilBaseResponse<UniversalUploadResponse>> {
    public UniversalUploadTypeToken() {}
}
