/*
 * Holds one record item: type, name, text, url, size, score, playStatus, shareUrl, coid, smpid and
 * zbcover. The constructor sets all eleven, and each can be changed through its own setter.
 */
package com.yz.android.dida.model;

public class RecordMusicModel {
    private String type;
    private String name;
    private String text;
    private String url;
    /**
     * size is text, not a byte count. For example, "9" compares greater than "10" as a String, so
     * numeric ordering needs parsing.
     */
    private String size;
    /**
     * score is an int with no range check, so any value, negative included, is stored.
     */
    private int score;
    /**
     * playStatus is an int whose codes are defined outside this class.
     */
    private int playStatus;
    private String shareUrl;
    private String coid;
    private String smpid;
    private String zbcover;

    /**
     * Eleven parameters, nine of them Strings. The two ints sit sixth and seventh, so score and
     * playStatus can also be swapped without a compile error; keep the declared order.
     */
    public RecordMusicModel(String type, String name, String text, String url, String size, int score, int playStatus, String shareUrl, String coid, String smpid, String zbcover) {
        this.type = type;
        this.name = name;
        this.text = text;
        this.url = url;
        this.size = size;
        this.score = score;
        this.playStatus = playStatus;
        this.shareUrl = shareUrl;
        this.coid = coid;
        this.smpid = smpid;
        this.zbcover = zbcover;
    }

    public String getCoid() {
        return coid;
    }

    public String getName() {
        return name;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public int getScore() {
        return score;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSize() {
        return size;
    }

    public String getSmpid() {
        return smpid;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getZbcover() {
        return zbcover;
    }

    public void setCoid(String coid) {
        this.coid = coid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSmpid(String smpid) {
        this.smpid = smpid;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZbcover(String zbcover) {
        this.zbcover = zbcover;
    }
}
