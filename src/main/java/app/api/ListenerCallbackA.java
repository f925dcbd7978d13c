/*
 * Forwards an OkHttp call's outcome straight to a ResponseCallback. Transport failures go to
 * onError, and any HTTP response, whatever its status code, goes to onSuccess. No dialog is
 * involved.
 */
package app.api;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ListenerCallbackA implements Callback {
    public final HttpClientHelper.ResponseCallback listener;

    public ListenerCallbackA(HttpClientHelper.ResponseCallback listener) {
        this.listener = listener;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException iOException) {
        this.listener.onError(iOException);
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        this.listener.onSuccess(response);
    }
}
