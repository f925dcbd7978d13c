package com.umeng.commonsdk;

import android.content.Context;
import android.provider.Settings;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for Umeng's common SDK (com.umeng.commonsdk), a service that is not rebuilt: setting it
 * up and the privacy consent reach nothing. getOaid answers, from a thread of its own as the SDK
 * does, an id of this device as the device's identifier service would: one made from its
 * ANDROID_ID (empty when the device has none).
 */
public class UMConfigure {
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String oaid = androidId == null || androidId.isEmpty() ? "" : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
        new Thread(() -> listener.onGetOaid(oaid), "oaid").start();
    }
}
