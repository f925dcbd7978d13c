package com.mobile.auth.gatewayauth;

/**
 * Stand-in for Aliyun's one-click phone login SDK (com.mobile.auth.gatewayauth), a sign-in service
 * that is not rebuilt: the look of its login page, which this stand-in never shows.
 */
public class AuthUIConfig {
    public final boolean privacyState;

    private AuthUIConfig(Builder builder) {
        privacyState = builder.privacyState;
    }

    public static class Builder {
        private boolean privacyState;

        public Builder setPrivacyState(boolean checked) {
            privacyState = checked;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
