/*
 * Carries fourteen text values, each with a matching getter and setter. Nothing is computed,
 * checked or defaulted, so every field reads null until its setter runs.
 */
package com.yz.android.dida.bean;

public class SVipPriceModel {
    /**
     * Every field is a String, even those a caller may read as amounts or counts, so parsing,
     * empty-string handling and null checks fall to whoever reads them.
     */
    private String jb;
    private String per;
    private String pertype;
    private String pid;
    private String rmb;
    private String rmbshow;
    private String share;
    private String time;
    private String viptype;
    private String yhdesp;
    private String yhjb;
    private String yhqid;
    private String yhrmb;
    private String yhtype;

    public String getJb() {
        return jb;
    }

    public String getPer() {
        return per;
    }

    public String getPertype() {
        return pertype;
    }

    public String getPid() {
        return pid;
    }

    /**
     * Returns the raw stored text; no conversion to a number happens here.
     */
    public String getRmb() {
        return rmb;
    }

    public String getRmbshow() {
        return rmbshow;
    }

    public String getShare() {
        return share;
    }

    public String getTime() {
        return time;
    }

    public String getViptype() {
        return viptype;
    }

    public String getYhdesp() {
        return yhdesp;
    }

    public String getYhjb() {
        return yhjb;
    }

    public String getYhqid() {
        return yhqid;
    }

    public String getYhrmb() {
        return yhrmb;
    }

    public String getYhtype() {
        return yhtype;
    }

    /**
     * Setters store the given reference as is, including null, and touch no other field, so the
     * order in which fields are filled does not matter.
     */
    public void setJb(String jb) {
        this.jb = jb;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public void setPertype(String pertype) {
        this.pertype = pertype;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public void setRmbshow(String rmbshow) {
        this.rmbshow = rmbshow;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setViptype(String viptype) {
        this.viptype = viptype;
    }

    public void setYhdesp(String yhdesp) {
        this.yhdesp = yhdesp;
    }

    public void setYhjb(String yhjb) {
        this.yhjb = yhjb;
    }

    public void setYhqid(String yhqid) {
        this.yhqid = yhqid;
    }

    public void setYhrmb(String yhrmb) {
        this.yhrmb = yhrmb;
    }

    public void setYhtype(String yhtype) {
        this.yhtype = yhtype;
    }
}
