/*
 * Holds one row of split-audio data: musicTitle, musicPath, headUrl, speakerName, bgMusicName,
 * itemType, pauseTime and playStatus. The constructor sets all eight, and each has a setter.
 */
package com.yz.android.dida.model;

public class AudioSplitModel {
    private String musicTitle;
    private String musicPath;
    private String headUrl;
    private String speakerName;
    private String bgMusicName;
    private String itemType;
    /**
     * pauseTime is an int whose unit is not fixed by this class. No sign check is made, so a
     * negative value is stored as given.
     */
    private int pauseTime;
    /**
     * playStatus is a plain int whose codes are not defined here, so the code writing it and the
     * code reading it must agree on its values.
     */
    private int playStatus;

    /**
     * Five Strings come next to each other after musicTitle, so swapping headUrl, speakerName,
     * bgMusicName or itemType compiles without complaint. Keep the field order when calling.
     */
    public AudioSplitModel(String musicTitle, String musicPath, String headUrl, String speakerName, String bgMusicName, String itemType, int pauseTime, int playStatus) {
        this.musicTitle = musicTitle;
        this.musicPath = musicPath;
        this.headUrl = headUrl;
        this.speakerName = speakerName;
        this.bgMusicName = bgMusicName;
        this.itemType = itemType;
        this.pauseTime = pauseTime;
        this.playStatus = playStatus;
    }

    public String getBgMusicName() {
        return bgMusicName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getItemType() {
        return itemType;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public String getMusicTitle() {
        return musicTitle;
    }

    public int getPauseTime() {
        return pauseTime;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public String getSpeakerName() {
        return speakerName;
    }

    public void setBgMusicName(String bgMusicName) {
        this.bgMusicName = bgMusicName;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }

    public void setMusicTitle(String musicTitle) {
        this.musicTitle = musicTitle;
    }

    public void setPauseTime(int pauseTime) {
        this.pauseTime = pauseTime;
    }

    /**
     * Only the field changes; nothing is notified, so anything displaying this item will not
     * update by itself.
     */
    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public void setSpeakerName(String speakerName) {
        this.speakerName = speakerName;
    }
}
