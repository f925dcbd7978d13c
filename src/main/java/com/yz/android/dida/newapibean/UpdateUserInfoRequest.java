/*
 * Extends PublicRequest with five extra strings. The constructor passes its first seven arguments
 * to the parent in order, then stores pass, nickname, avatar, alipayid and parentid from the last
 * five.
 */
package com.yz.android.dida.newapibean;

/**
 * 更新用户信息
 */
public class UpdateUserInfoRequest extends PublicRequest {
    private String pass;
    private String nickname;
    private String avatar;
    private String alipayid;
    private String parentid;

    /**
     * All twelve parameters are Strings, so the compiler cannot catch two swapped arguments. After
     * the seven shared ones, the order is pass, nickname, avatar, alipayid, parentid, and null is
     * accepted for any of them because nothing is checked.
     */
    public UpdateUserInfoRequest(String t, String qd, String bimei, String simei, String did, String uid, String ver, String pass, String nickname, String avatar, String alipayid, String parentid) {
        super(t, qd, bimei, simei, did, uid, ver);
        this.pass = pass;
        this.nickname = nickname;
        this.avatar = avatar;
        this.alipayid = alipayid;
        this.parentid = parentid;
    }

    public String getAlipayid() {
        return alipayid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getParentid() {
        return parentid;
    }

    public String getPass() {
        return pass;
    }

    public void setAlipayid(String alipayid) {
        this.alipayid = alipayid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }
}
