/*
 * Holds the result fields of an upload: a music path, two int values for size and duration, and
 * two String flags.
 */
package com.yz.android.dida.bean;

public class UniversalUploadResponse {

    private String bgmusicurl;//音乐路径
    private int bgsize;//大小
    private int bgtimelen;//时长
    /**
     * ismax and issupported are text, not booleans, so a caller compares their string values; both
     * read null until set.
     */
    private String ismax;
    private String issupported;

    public String getBgmusicurl() {
        return bgmusicurl;
    }

    public int getBgsize() {
        return bgsize;
    }

    public int getBgtimelen() {
        return bgtimelen;
    }

    public String getIsmax() {
        return ismax;
    }

    public String getIssupported() {
        return issupported;
    }

    public void setBgmusicurl(String bgmusicurl) {
        this.bgmusicurl = bgmusicurl;
    }

    public void setBgsize(int bgsize) {
        this.bgsize = bgsize;
    }

    public void setBgtimelen(int bgtimelen) {
        this.bgtimelen = bgtimelen;
    }

    public void setIsmax(String ismax) {
        this.ismax = ismax;
    }

    public void setIssupported(String issupported) {
        this.issupported = issupported;
    }
}
