/*
 * Extends PublicRequest with two extra string values. The constructor hands its first seven
 * arguments to the parent in order and keeps the last two, smpid and musicpath, which the setters
 * can replace later.
 */
package com.yz.android.dida.newapibean;

public class QrySmpOrderRequest extends PublicRequest {
    private String smpid;
    private String musicpath;

    public QrySmpOrderRequest(String t, String qd, String bimei, String simei, String did, String uid, String ver, String smpid, String musicpath) {
        super(t, qd, bimei, simei, did, uid, ver);
        this.smpid = smpid;
        this.musicpath = musicpath;
    }

    public String getMusicpath() {
        return musicpath;
    }

    public String getSmpid() {
        return smpid;
    }

    public void setMusicpath(String musicpath) {
        this.musicpath = musicpath;
    }

    public void setSmpid(String smpid) {
        this.smpid = smpid;
    }
}
