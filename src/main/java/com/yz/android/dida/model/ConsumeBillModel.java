/*
 * Holds one bill record as six Strings: headimg, title, speaker, bgMusic, time and goldNum, set by
 * the constructor and replaceable through setters.
 */
package com.yz.android.dida.model;

public class ConsumeBillModel {
    private String headimg;
    private String title;
    private String speaker;
    private String bgMusic;
    /**
     * time is text, not a timestamp, so sorting on it follows string order. For example, "9" sorts
     * after "10".
     */
    private String time;
    /**
     * goldNum is also a String; arithmetic on it needs parsing, which throws on non-numeric text.
     */
    private String goldNum;

    /**
     * Six adjacent String parameters let a swapped pair compile silently, so keep the order
     * headimg, title, speaker, bgMusic, time, goldNum.
     */
    public ConsumeBillModel(String headimg, String title, String speaker, String bgMusic, String time, String goldNum) {
        this.headimg = headimg;
        this.title = title;
        this.speaker = speaker;
        this.bgMusic = bgMusic;
        this.time = time;
        this.goldNum = goldNum;
    }

    public String getBgMusic() {
        return bgMusic;
    }

    public String getGoldNum() {
        return goldNum;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setBgMusic(String bgMusic) {
        this.bgMusic = bgMusic;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
