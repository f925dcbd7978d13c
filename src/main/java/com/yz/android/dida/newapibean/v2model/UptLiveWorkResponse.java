package com.yz.android.dida.newapibean.v2model;

/**
 * Model of the live-work update reply.
 */
public class UptLiveWorkResponse {
    private String wkid;

    public String getWkid() {
        return wkid;
    }
}
