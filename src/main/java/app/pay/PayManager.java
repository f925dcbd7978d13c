/*
 * Starts a payment through Alipay or WeChat for the activity last passed to bindActivity and
 * reports the outcome to ActivityStack.notifyPayResult as a code: 0 paid, 1 cancelled, 2 failed.
 * bindActivity must run before pay. Alipay's result is posted back to the main thread from a
 * worker thread. For WeChat, this class reports only a request that cannot be sent.
 */
package app.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import util.ActivityStack;

/**
 * Starts a payment with Alipay (channel 2, the order string) or WeChat (channel 1, the pay
 * parameters as JSON). The result reaches the screens in ActivityStack.listeners.
 */
public final class PayManager {
    /**
     * pay compares the channel against these two values; PayOrderSuccessConsumer picks one of them
     * from the user's pay type.
     */
    public static final int CHANNEL_WECHAT = 1;
    public static final int CHANNEL_ALIPAY = 2;
    /**
     * Bound to the main looper, so anything posted through it runs on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Static so that pay needs no context argument. Only bindActivity assigns it, so it keeps the
     * last bound activity. A null value makes pay fail with code 2.
     */
    private static Activity activity;

    private PayManager() {
    }

    public static void bindActivity(Activity a) {
        activity = a;
    }

    public static void pay(int channel, String params) {
        Activity host = activity;
        // With no bound activity or empty params, the payment fails at once with code 2 and no SDK
        // is touched.
        if (host == null || TextUtils.isEmpty(params)) {
            ActivityStack.notifyPayResult(2);
            return;
        }
        // A channel other than 1 or 2 starts nothing and notifies no result.
        if (channel == CHANNEL_ALIPAY) {
            payByAlipay(host, params);
        } else if (channel == CHANNEL_WECHAT) {
            payByWechat(host, params);
        }
    }

    /** Alipay answers on a worker thread: "9000" paid, "6001" cancelled, anything else failed. */
    private static void payByAlipay(Activity host, String orderInfo) {
        new Thread(() -> {
            // payV2 blocks until the user leaves the Alipay flow, which is why it runs on its own
            // thread.
            Map<String, String> result = new PayTask(host).payV2(orderInfo, true);
            String status = result == null ? null : result.get("resultStatus");
            // For example, a status of "6001" gives 1, while a null status, from a missing map or
            // key, gives 2.
            int code = "9000".equals(status) ? 0 : "6001".equals(status) ? 1 : 2;
            // Posting through MAIN makes the listeners run on the main thread rather than on the
            // worker.
            MAIN.post(() -> ActivityStack.notifyPayResult(code));
        }).start();
    }

    /** WeChat answers later through its pay entry activity; a request it refuses fails at once. */
    private static void payByWechat(Activity host, String params) {
        boolean sent;
        try {
            // Text that is not a JSON object throws here, and the catch below turns that into a
            // failure.
            JsonObject json = JsonParser.parseString(params).getAsJsonObject();
            PayReq req = new PayReq();
            req.appId = text(json, "appid");
            req.partnerId = text(json, "partnerid");
            req.prepayId = text(json, "prepayid");
            req.packageValue = text(json, "package");
            req.nonceStr = text(json, "noncestr");
            req.timeStamp = text(json, "timestamp");
            req.sign = text(json, "sign");
            IWXAPI api = WXAPIFactory.createWXAPI(host, req.appId);
            api.registerApp(req.appId);
            // sendReq is tried only when WeChat is installed. A true result only means the request
            // was handed over.
            sent = api.isWXAppInstalled() && api.sendReq(req);
        } catch (RuntimeException e) {
            sent = false;
        }
        if (!sent) {
            ActivityStack.notifyPayResult(2);
        }
    }

    /**
     * A missing or JSON-null key becomes an empty string, so partial JSON still builds a request
     * with empty fields instead of nulls.
     */
    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }
}
