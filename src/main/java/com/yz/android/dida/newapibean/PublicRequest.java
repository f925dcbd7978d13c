/*
 * Base for request bodies: subclasses call this constructor with the common values in the order t,
 * qd, bimei, simei, did, uid, ver, then add their own fields.
 */
package com.yz.android.dida.newapibean;

/**
 * The seven common fields every request carries.
 */
public class PublicRequest {
    private String t;
    private String qd;
    private String bimei;
    private String simei;
    private String did;
    private String uid;
    private String ver;

    /**
     * All seven parameters are strings and none is checked, so a swapped pair compiles and is
     * stored as given.
     */
    public PublicRequest(String t, String qd, String bimei, String simei, String did, String uid, String ver) {
        this.t = t;
        this.qd = qd;
        this.bimei = bimei;
        this.simei = simei;
        this.did = did;
        this.uid = uid;
        this.ver = ver;
    }

    public String getT() {
        return t;
    }

    public String getQd() {
        return qd;
    }

    public String getBimei() {
        return bimei;
    }

    public String getSimei() {
        return simei;
    }

    public String getDid() {
        return did;
    }

    public String getUid() {
        return uid;
    }

    public String getVer() {
        return ver;
    }
}
