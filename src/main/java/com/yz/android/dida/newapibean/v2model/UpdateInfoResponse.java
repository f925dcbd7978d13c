package com.yz.android.dida.newapibean.v2model;

/**
 * Update check: uptype, the APK and the picture that describes it.
 */
public class UpdateInfoResponse {
    private String uptype;
    private String apkurl;
    private String despimgurl;

    public String getUptype() {
        return uptype;
    }

    public String getApkurl() {
        return apkurl;
    }

    public String getDespimgurl() {
        return despimgurl;
    }
}
