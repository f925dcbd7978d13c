package com.yz.android.dida.pysqbyte.fragment;

import com.google.gson.Gson;
import com.yz.android.dida.newapibean.CrtWorkResponse;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.Response;

import app.api.HttpClientHelper;
import crypto.Base64Encoder;
import crypto.CryptoHelper;

/**
 * Handles the reply to the work request; only when rc is "0" does it clear worksDao and send
 * message 1200.
 */
public final class WorkResponseCallback implements HttpClientHelper.ResponseCallback {
  public final ByteWorksFragment fragment;
  public final Gson gson;

  public WorkResponseCallback(ByteWorksFragment fragment, Gson gson) {
    this.fragment = fragment;
    this.gson = gson;
  }

  @Override
  public void onError(IOException e) {
    e.getMessage();
  }

  @Override
  public void onSuccess(Response httpResponse) throws IOException {
    String s = httpResponse.body().string();
    // Bodies without "resp=" are dropped with no message sent.
    if (!s.contains("resp=")) {
      return;
    }
    // The body holds the encrypted payload after "resp=" and the key data after the "&"
    String resp = s.substring(5, s.indexOf("&"));
    // The +5 skips the "&sec=". For example, "resp=AB&sec=CD" gives resp
    // "AB" and data "CD".
    String data = s.substring(s.indexOf("&") + 5, s.length());
    String resp1 = URLDecoder.decode(resp, "UTF-8");
    String data1 = URLDecoder.decode(data, "UTF-8");
    try {
      byte[] key2 = CryptoHelper.decryptBytes(Base64Encoder.decode(data1));
      String key1 = new String(key2);
      // The last 16 characters of the decoded key data are the payload key
      String back = CryptoHelper.decrypt(resp1, key1.substring(key1.length() - 16));
      // Decrypted text lacking "rc" is ignored before any JSON parsing.
      if (!back.contains("rc")) {
        return;
      }
      CrtWorkResponse response = gson.fromJson(back, CrtWorkResponse.class);
      if ("0".equals(response.getRc())) {
        fragment.worksDao.deleteAll();
        fragment.handler.sendEmptyMessage(1200);
      }
    } catch (Exception e) {
      e.printStackTrace();
      e.getMessage();
    }
  }
}
