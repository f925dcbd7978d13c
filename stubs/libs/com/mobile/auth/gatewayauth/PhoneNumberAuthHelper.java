package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.google.gson.JsonObject;

/**
 * Stand-in for Aliyun's one-click phone login SDK (com.mobile.auth.gatewayauth), a sign-in service
 * that is not rebuilt. It refuses: the environment check, the pre-login and every token request fail
 * with "600008", reported from a thread of its own as the SDK does, so the app offers its other
 * logins.
 */
public class PhoneNumberAuthHelper {
    private static final String UNAVAILABLE = "600008";

    private TokenResultListener listener;
    private final PnsReporter reporter = new PnsReporter();

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void checkEnvAvailable(int type) {
        refuse();
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener preLoginListener) {
        new Thread(() -> preLoginListener.onTokenFailed("", unavailable()), "PhoneNumberAuth").start();
    }

    public void getLoginToken(Context context, int timeout) {
        refuse();
    }

    /** Closes the login page, which this stand-in never opens. */
    public void quitLoginPage() {
    }

    private void refuse() {
        TokenResultListener to = listener;
        if (to != null) {
            new Thread(() -> to.onTokenFailed(unavailable()), "PhoneNumberAuth").start();
        }
    }

    private static String unavailable() {
        JsonObject ret = new JsonObject();
        ret.addProperty("code", UNAVAILABLE);
        ret.addProperty("msg", "本机号码一键登录不可用");
        return ret.toString();
    }
}
