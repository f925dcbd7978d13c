package com.mobile.auth.gatewayauth;

/**
 * Stand-in for Aliyun's one-click phone login SDK (com.mobile.auth.gatewayauth), a sign-in service
 * that is not rebuilt: its log switch; there is nothing to log.
 */
public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
