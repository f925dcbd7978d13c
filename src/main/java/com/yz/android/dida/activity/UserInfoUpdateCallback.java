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
        String payload = null;
        // Only the presence of "resp=" is checked, but the cut below assumes the body starts with
        // it.
        if (responseString.contains("resp=")) {
            // Assumes a body of the form "resp=<payload>&sec=<wrappedKey>". For "resp=AB&sec=CD", & is at
            // 7, so payload is "AB" and wrappedKey starts at 7+5=12, giving "CD". With no "&", indexOf
            // gives -1 and substring throws outside the try.
            payload = responseString.substring(5, responseString.indexOf("&"));
        } else {
            this.activity.handler.sendEmptyMessage(300);
            return;
        }
        String wrappedKey = responseString.substring(responseString.indexOf("&") + 5, responseString.length());
        payload = URLDecoder.decode(payload, "UTF-8");
        wrappedKey = URLDecoder.decode(wrappedKey, "UTF-8");
        try {
            final String keyText = new String(CryptoHelper.decryptBytes(Base64Encoder.decode(wrappedKey)));
            // The last 16 characters of the decrypted key text serve as the key for decrypting the
            // payload. A shorter string throws and is caught below.
            final String json = CryptoHelper.decryptToString(payload, keyText.substring(keyText.length() - 16));
            if (json.contains("rc")) {
                final UpdateUserInfoResponse response2 = gson.fromJson(json, UpdateUserInfoResponse.class);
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
