package com.mobile.auth.gatewayauth;

/**
 * Stand-in for Aliyun's one-click phone login SDK (com.mobile.auth.gatewayauth), a sign-in service
 * that is not rebuilt: receives the outcome of accelerateLoginPage.
 */
public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
