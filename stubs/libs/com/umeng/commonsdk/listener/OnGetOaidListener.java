package com.umeng.commonsdk.listener;

/**
 * Stand-in for Umeng's common SDK (com.umeng.commonsdk), a service that is not rebuilt: receives
 * the device's OAID.
 */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
