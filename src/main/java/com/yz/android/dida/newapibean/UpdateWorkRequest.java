/*
 * Extends PublicRequest with four strings, wkid, wkname, status and wkids, which are stored after
 * the first seven constructor arguments go to the parent in order.
 */
package com.yz.android.dida.newapibean;

/**
 * 更新作品信息
 */
public class UpdateWorkRequest extends PublicRequest {

    private String wkid;
    private String wkname;
    private String status;
    /**
     * wkids is a separate field from wkid; both are stored as given, and no rule links one to the
     * other.
     */
    private String wkids;

    public UpdateWorkRequest(String t, String qd, String bimei, String simei, String did, String uid, String ver, String wkid, String wkname, String status, String wkids) {
        super(t, qd, bimei, simei, did, uid, ver);
        this.wkid = wkid;
        this.wkname = wkname;
        this.status = status;
        this.wkids = wkids;
    }

    public String getStatus() {
        return status;
    }

    public String getWkid() {
        return wkid;
    }

    public String getWkids() {
        return wkids;
    }

    public String getWkname() {
        return wkname;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWkid(String wkid) {
        this.wkid = wkid;
    }

    public void setWkids(String wkids) {
        this.wkids = wkids;
    }

    public void setWkname(String wkname) {
        this.wkname = wkname;
    }

}
