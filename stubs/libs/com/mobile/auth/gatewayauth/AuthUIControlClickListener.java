package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Stand-in for Aliyun's one-click phone login SDK (com.mobile.auth.gatewayauth), a sign-in service
 * that is not rebuilt: clicks on its login page, which this stand-in never shows.
 */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
