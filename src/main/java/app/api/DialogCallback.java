/*
 * Relays an OkHttp call's outcome to a ResponseCallback, then closes the progress dialog shown for
 * the request. HttpClientHelper.postForm uses it.
 */
package app.api;

import com.yz.android.dida.dialog.CustomProgressDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class DialogCallback implements Callback {
    public final CustomProgressDialog dialog;
    public final HttpClientHelper.ResponseCallback listener;

    public DialogCallback(HttpClientHelper.ResponseCallback listener, CustomProgressDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException iOException) {
        // The listener runs before the dismiss, so an exception thrown from onError leaves the
        // dialog open.
        this.listener.onError(iOException);
        this.dialog.dismiss();
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        // finally closes the dialog even when onSuccess throws. The exception still propagates out
        // to OkHttp.
        try {
            this.listener.onSuccess(response);
        } finally {
            this.dialog.dismiss();
        }
    }
}
