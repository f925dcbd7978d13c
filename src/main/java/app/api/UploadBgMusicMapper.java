/*
 * Turns a raw response body into an UploadBgMusicResponse. The ApiClient passed in decodes the
 * body to text, and Gson parses that text into the class directly.
 */
package app.api;

import com.google.gson.Gson;
import com.yz.android.dida.newapibean.v2model.UploadBgMusicResponse;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

public final class UploadBgMusicMapper implements Function {
    public final ApiClient decoder;
    public final Gson gson;

    // Bodies without an "rc" field map to an empty response
    @Override // Function
    public final Object apply(Object obj) throws Exception {
        ResponseBody responseBody = (ResponseBody) obj;
        String decodeBody = this.decoder.decodeBody(responseBody);
        // This is a plain substring match, so "rc" anywhere in the text, even inside a value,
        // sends it to Gson. Malformed JSON then throws to the stream.
        return !decodeBody.contains("rc") ? new UploadBgMusicResponse() : (UploadBgMusicResponse) this.gson.fromJson(decodeBody, UploadBgMusicResponse.class);
    }

    public UploadBgMusicMapper(ApiClient decoder, Gson gson) {
        this.decoder = decoder;
        this.gson = gson;
    }
}
