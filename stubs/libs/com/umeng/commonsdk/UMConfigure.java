package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

/**
 * Stand-in for Umeng's common SDK (com.umeng.commonsdk), a service that is not rebuilt: setting it
 * up and the privacy consent reach nothing. There is no OAID provider here, so getOaid answers with
 * an empty OAID, from a thread of its own as the SDK does.
 */
public class UMConfigure {
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Thread(() -> listener.onGetOaid(""), "oaid").start();
    }
}
