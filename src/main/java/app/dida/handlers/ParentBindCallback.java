/*
 * Handles the parent binding HTTP response, whose body carries an encrypted payload and an
 * encrypted key. The key part is Base64-decoded and decrypted, and the last 16 characters of that
 * text become the key for decrypting the payload into JSON. When the parsed BindCodeResponse has a
 * model, its parent id is saved under "parentuid" and reported together with the constructor's
 * pyPid, did and channel.
 */
package app.dida.handlers;

import com.google.gson.Gson;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.newapibean.BindCodeResponse;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.Response;

import app.api.HttpClientHelper;
import crypto.Base64Encoder;
import crypto.CryptoHelper;
import analytics.Analytics;
import util.SpUtils;

/**
 * 绑定父级执行回调
 */
public final class ParentBindCallback implements HttpClientHelper.ResponseCallback {
    public final Gson gson;
    public final String pyPid;
    public final String did;
    public final String channel;

    public ParentBindCallback(Gson gson, String pyPid, String did, String channel) {
        this.gson = gson;
        this.pyPid = pyPid;
        this.did = did;
        this.channel = channel;
    }

    @Override
    public final void onSuccess(Response response) throws IOException {
        String str = response.body().string();
        // A body without "resp=" ends the callback with nothing stored.
        if (!str.contains("resp=")) {
            return;
        } else {
            // Expects "resp=<a>&sec=<b>". For example,
            // "resp=AB&sec=CD" yields AB and CD. These substrings run outside the try, so a body
            // without "&" throws out of onSuccess.
            String respPart = str.substring(5, str.indexOf("&"));
            // Adding 5 skips the "&sec=" marker after the first "&" to reach the key part.
            String keyPart = str.substring(str.indexOf("&") + 5, str.length());
            String payload = URLDecoder.decode(respPart, "UTF-8");
            String wrappedKey = URLDecoder.decode(keyPart, "UTF-8");
            // Failures in key decryption, key slicing, payload decryption or JSON parsing are
            // caught here and only printed, so parentuid stays unchanged.
            try {
                byte[] keyBytes = CryptoHelper.decryptBytes(Base64Encoder.decode(wrappedKey));
                str = new String(keyBytes);
                /* 取解密结果的末16位作为密钥 */
                String key = str.substring(str.length() - 16);
                String json = CryptoHelper.decrypt(payload, key);
                // Decrypted text without "rc" is ignored.
                if (!json.contains("rc")) {
                    return;
                } else {
                    BindCodeResponse bindResponse = (BindCodeResponse) gson.fromJson(json, BindCodeResponse.class);
                    // A response with a null model stores and reports nothing.
                    if (bindResponse.getModel() != null) {
                        String parentId = bindResponse.getModel().getParentid();
                        SpUtils.putString(BaseApplication.appContext, "parentuid", parentId);
                        // Repeats the four values with labels; for example, pyPid "7", parentid
                        // "9", did "d" and channel "c" give "py_pid:7, parentid:9, did:d, qd:c,
                        // autoBind".
                        String detail = "py_pid:" + pyPid + ", parentid:" + parentId + ", did:" + did + ", qd:" + channel + ", autoBind";
                        Analytics.reportBind(pyPid, parentId, did, channel, detail);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
    }

    @Override
    public final void onError(IOException e) {
        e.getMessage();
    }
}
