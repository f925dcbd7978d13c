package com.yz.android.dida.activity;

import com.google.gson.Gson;
import com.yz.android.dida.newapibean.UpdateUserInfoResponse;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.Response;

import crypto.Base64Encoder;
import crypto.CryptoHelper;

import app.api.HttpClientHelper;

/**
 * Decrypts the update reply and signals UserInfoActivity's handler: 400 when rc is "0", and 300
 * for any other reply it can read.
 */
public final class UserInfoUpdateCallback implements HttpClientHelper.ResponseCallback {
    public final Gson gson;
    public final UserInfoActivity activity;

    public UserInfoUpdateCallback(final UserInfoActivity activity, final Gson gson) {
        this.activity = activity;
        this.gson = gson;
    }

    @Override
    public final void onSuccess(final Response response) throws IOException {
        final String responseString = response.body().string();
        String key = null;
        // Only the presence of "resp=" is checked, but the cut below assumes the body starts with
        // it.
        if (responseString.contains("resp=")) {
            // Assumes a body of the form "resp=<key>&xxx=<value>". For "resp=AB&xyz=CD", & is at
            // 7, so key is "AB" and value starts at 7+5=12, giving "CD". With no "&", indexOf
            // gives -1 and substring throws outside the try.
            key = responseString.substring(5, responseString.indexOf("&"));
        } else {
            this.activity.handler.sendEmptyMessage(300);
            return;
        }
        String value = responseString.substring(responseString.indexOf("&") + 5, responseString.length());
        key = URLDecoder.decode(key, "UTF-8");
        value = URLDecoder.decode(value, "UTF-8");
        try {
            final String sessionIdParam = new String(CryptoHelper.decryptBytes(Base64Encoder.decode(value)));
            // The last 16 characters of the decrypted value serve as the key for decrypting key. A
            // shorter string throws and is caught below.
            final String newIson = CryptoHelper.decryptToString(key, sessionIdParam.substring(sessionIdParam.length() - 16));
            if (newIson.contains("rc")) {
                final UpdateUserInfoResponse response2 = gson.fromJson(newIson, UpdateUserInfoResponse.class);
                if ("0".equals(response2.getRc())) {
                    this.activity.handler.sendEmptyMessage(400);
                } else {
                    //其他情况都默认为修改失败
                    this.activity.handler.sendEmptyMessage(300);
                }
            } else {
                this.activity.handler.sendEmptyMessage(300);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    @Override
    public final void onError(final IOException e) {
        // A network error is reported to the handler as a failed update.
        e.getMessage();
        this.activity.handler.sendEmptyMessage(300);
    }
}
