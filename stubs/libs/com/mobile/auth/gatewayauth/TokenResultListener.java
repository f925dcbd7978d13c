package com.mobile.auth.gatewayauth;

/**
 * Stand-in for Aliyun's one-click phone login SDK (com.mobile.auth.gatewayauth), a sign-in service
 * that is not rebuilt: receives the outcome of an environment check or token request as JSON
 * ({"code":..,"msg":..}).
 */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
