/*
 * Extends PublicRequest with a single wkid string. The constructor passes its first seven
 * arguments to the parent in order and keeps the eighth.
 */
package com.yz.android.dida.newapibean;

public class SignWorkRequest extends PublicRequest {
    private String wkid;

    public SignWorkRequest(String t, String qd, String bimei, String simei, String did, String uid, String ver, String wkid) {
        super(t, qd, bimei, simei, did, uid, ver);
        this.wkid = wkid;
    }

    public String getWkid() {
        return wkid;
    }

    public void setWkid(String wkid) {
        this.wkid = wkid;
    }
}
