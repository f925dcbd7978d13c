/*
 * Holds three text values with plain getters and setters; each reads null until set, and nothing
 * here checks or combines them.
 */
package com.yz.android.dida.bean;

public class ServiceInfoModel {
    private String kfurl;
    private String msg;
    private String qyid;

    public String getKfurl() {
        return kfurl;
    }

    public String getMsg() {
        return msg;
    }

    public String getQyid() {
        return qyid;
    }

    public void setKfurl(String kfurl) {
        this.kfurl = kfurl;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }
}
