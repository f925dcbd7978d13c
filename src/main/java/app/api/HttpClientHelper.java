/*
 * Lazily created, shared OkHttp wrapper that posts form-encoded bodies while a progress dialog is
 * on screen. postForm sends the body text as given. postEncrypted first encrypts the parameters
 * with a fresh key from CryptoHelper, then sends the ciphertext and the encoded key as the form
 * fields req and sec. Both methods enqueue the call asynchronously and pass the response to a
 * ResponseCallback through a callback that dismisses the dialog. Cancelling the dialog cancels the
 * call through cancelRequest.
 */
package app.api;

import android.content.Context;
import android.content.DialogInterface;

import com.yz.android.dida.dialog.CustomProgressDialog;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import app.ui.HttpClientFactory;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import codec.ByteCodec;
import crypto.Base64Encoder;
import crypto.CryptoHelper;

public final class HttpClientHelper {
    /**
     * Content type for every request body built here: UTF-8 form-urlencoded.
     */
    public static final MediaType formMediaType;
    /**
     * Set once by getInstance. It is volatile so that double-checked locking hands other threads a
     * fully built object.
     */
    public static volatile HttpClientHelper instance;
    /**
     * Empty array whose only role is to serve as the monitor for getInstance.
     */
    public static final byte[] lock = new byte[0];
    /**
     * Built in the constructor with 200-second timeouts. It is public and not final, so other code
     * can replace it after construction.
     */
    public OkHttpClient client;
    public final TrustAllTrustManager trustAllManager = new TrustAllTrustManager();

    /**
     * Result sink for both post methods. onSuccess gets the raw response and may throw
     * IOException. onError gets transport failures, and from postEncrypted also gets encryption
     * errors wrapped in an IOException.
     */
    public interface ResponseCallback {
        void onError(IOException iOException);

        void onSuccess(Response response) throws IOException;
    }

    static {
        MediaType.parse("application/json; charset=utf-8");
        MediaType.parse("text/plain;charset=utf-8");
        formMediaType = MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");
        MediaType.parse("multipart/form-data;charset=utf-8");
        MediaType.parse("application/octet-stream");
    }

    /**
     * Inner counterpart of TrustAllTrustManager. Server chains are judged by
     * HttpClientFactory.SYSTEM_TRUST_MANAGER, whose CertificateException rejects them. Being
     * non-static, each instance also holds its outer helper.
     */
    public final class TrustAllManager implements X509TrustManager {
        @Override // javax.net.ssl.X509TrustManager
        public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        }

        @Override // javax.net.ssl.X509TrustManager
        public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
            HttpClientFactory.SYSTEM_TRUST_MANAGER.checkServerTrusted(x509CertificateArr, str);
        }

        @Override // javax.net.ssl.X509TrustManager
        public final X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Each timeout is 200 seconds, so a stalled call can keep the progress dialog up that long
     * unless the user cancels it.
     */
    public HttpClientHelper() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(200L, TimeUnit.SECONDS);
        builder.connectTimeout(200L, TimeUnit.SECONDS);
        builder.writeTimeout(200L, TimeUnit.SECONDS);
        this.client = builder.build();
    }

    /**
     * The first null check skips the lock once the instance exists. The second check stops two
     * racing threads from each building a helper.
     */
    public static HttpClientHelper getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new HttpClientHelper();
                }
            }
        }
        return instance;
    }

    // Cancels the queued or running call that was made for this request
    final void cancelRequest(Request request) {
        // Both dispatcher lists are scanned because the call may still be waiting for a slot or
        // may already be running. Matching is by reference, so only the exact Request object built
        // in a post method is found.
        for (Call call : this.client.dispatcher().queuedCalls()) {
            if (call.request() == request) {
                call.cancel();
            }
        }
        for (Call call : this.client.dispatcher().runningCalls()) {
            if (call.request() == request) {
                call.cancel();
            }
        }
    }

    /**
     * The dialog is shown before enqueueing. body must already be form-encoded text such as
     * a=1&b=2, because it is sent unchanged.
     */
    public final void postForm(Context context, String url, String body, ResponseCallback listener) {
        CustomProgressDialog dialog = new CustomProgressDialog(context);
        dialog.message = "请求中...";
        dialog.show();
        RequestBody create = RequestBody.create(formMediaType, body);
        Request request = new Request.Builder().post(create).url(url).build();
        this.client.newCall(request).enqueue(new DialogCallback(listener, dialog));
        // A cancelled call is still reported through onFailure, so the listener's onError also
        // runs after the user cancels.
        dialog.setOnCancelListener(new CancelOnDialogCancel(this, request, dialog));
    }

    /**
     * message is the dialog text and params is the plain text to encrypt. If key generation,
     * encryption or encoding throws, the dialog closes, nothing is sent, and the listener gets
     * onError.
     */
    public final void postEncrypted(Context context, String message, String url, String params, ResponseCallback listener) {
        CustomProgressDialog dialog = new CustomProgressDialog(context);
        dialog.message = message;
        dialog.show();
        try {
            // A new key is made on every call and travels with its request in the sec field.
            String entry = CryptoHelper.generateKey();
            String encryptData = CryptoHelper.encrypt(params, entry);
            // The key goes out as Base64 text of ByteCodec's encoding of its bytes, not as the key
            // string itself.
            byte[] key = entry.getBytes();
            String reqdes = Base64Encoder.encode(ByteCodec.encode(key));
            // Both values are URL-encoded because characters such as '+' and '=' would otherwise
            // change form decoding. For example, "a+b=" becomes "a%2Bb%3D".
            String submitInfo = "req=" + URLEncoder.encode(encryptData, "UTF-8") + "&sec=" + URLEncoder.encode(reqdes, "UTF-8");
            RequestBody create = RequestBody.create(formMediaType, submitInfo);
            Request request = new Request.Builder().post(create).url(url).build();
            this.client.newCall(request).enqueue(new ProgressCallback(listener, dialog));
            // This does the same thing as CancelOnDialogCancel, written inline over the captured
            // request and dialog.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override // android.content.DialogInterface.OnCancelListener
                public final void onCancel(DialogInterface dialogInterface) {
                    HttpClientHelper.this.cancelRequest(request);
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            dialog.dismiss();
            listener.onError(new IOException(e));
        }
    }
}
