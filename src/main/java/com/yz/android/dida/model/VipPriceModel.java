/*
 * Holds one VIP price option as seven Strings: viptype, rmb, jb, per, time, pertype and rmbshow.
 * They are filled only through setters, since only the implicit no-argument constructor exists.
 */
package com.yz.android.dida.model;

public class VipPriceModel {
    private String viptype;
    /**
     * rmb and rmbshow are separate fields; setting one leaves the other unchanged.
     */
    private String rmb;
    private String jb;
    /**
     * Every value is text, so price arithmetic needs parsing first.
     */
    private String per;
    private String time;
    private String pertype;
    private String rmbshow;

    public String getJb() {
        return jb;
    }

    public String getPer() {
        return per;
    }

    public String getPertype() {
        return pertype;
    }

    public String getRmb() {
        return rmb;
    }

    public String getRmbshow() {
        return rmbshow;
    }

    public String getTime() {
        return time;
    }

    public String getViptype() {
        return viptype;
    }

    public void setJb(String jb) {
        this.jb = jb;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public void setPertype(String pertype) {
        this.pertype = pertype;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public void setRmbshow(String rmbshow) {
        this.rmbshow = rmbshow;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setViptype(String viptype) {
        this.viptype = viptype;
    }
}
