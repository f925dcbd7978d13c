/*
 * Turns an HTTP reply into one of two empty messages on the activity's handler. It sends 100 only
 * when the JSON body has rc equal to "0", and 200 for every other outcome, including network
 * errors.
 */
package com.yz.android.dida.pysqbyte.activity;

import com.google.gson.Gson;
import com.yz.android.dida.newapibean.PublicResponse;

import java.io.IOException;

import okhttp3.Response;

import app.api.HttpClientHelper;

public final class FeedbackResponseCallback implements HttpClientHelper.ResponseCallback {
  public final Gson gson;
  public final ByteFeedbackActivity activity;
  
  public FeedbackResponseCallback(ByteFeedbackActivity activity, Gson gson) {
    this.activity = activity;
    this.gson = gson;
  }
  
  @Override
  public final void onSuccess(Response response) throws IOException {
    String bodyStr = response.body()
                        .string();
    // This is a plain substring test on the raw body, so a reply without the text rc anywhere
    // skips parsing and is sent as 200.
    if (!bodyStr.contains("rc")) {
      activity.handler.sendEmptyMessage(200);
      return;
    }
    
    PublicResponse publicResponse = gson.fromJson(bodyStr,
        PublicResponse.class);
    // A null or non-zero rc, such as "1", falls through to 200.
    if ("0".equals(publicResponse.getRc())) {
      activity.handler.sendEmptyMessage(100);
      return;
    }
    
    activity.handler.sendEmptyMessage(200);
  }
  
  @Override
  public final void onError(IOException e) {
    activity.handler.sendEmptyMessage(200);
  }
}
