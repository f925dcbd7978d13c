/*
 * Adds the inviter id after the seven common request fields, which the constructor passes to
 * PublicRequest in the same order.
 */
package com.yz.android.dida.newapibean;

/**
 * Binds the user to the inviter (parent) id.
 */
public class BindCodeRequest extends PublicRequest {
    private String parentid;

    public BindCodeRequest(String t, String qd, String bimei, String simei, String did, String uid, String ver, String parentid) {
        super(t, qd, bimei, simei, did, uid, ver);
        this.parentid = parentid;
    }

    public String getParentid() {
        return parentid;
    }
}
