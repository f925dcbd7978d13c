/*
 * Describes one local audio file by musicName, musicPath and musicSize. It also holds an int
 * playStatus and two flags, isShow and isSelect, which callers toggle through setters.
 */
package com.yz.android.dida.model;

public class LocalMusicModel {
    private String musicName;
    private String musicPath;
    /**
     * musicSize is a String, so comparing or adding sizes requires parsing first.
     */
    private String musicSize;
    private int playStatus;
    private boolean isShow;
    private boolean isSelect;

    /**
     * The arguments run name, path, size, playStatus, isShow, isSelect. The two booleans sit side
     * by side, so swapping them still compiles.
     */
    public LocalMusicModel(String musicName, String musicPath, String musicSize, int playStatus, boolean isShow, boolean isSelect) {
        this.musicName = musicName;
        this.musicPath = musicPath;
        this.musicSize = musicSize;
        this.playStatus = playStatus;
        this.isShow = isShow;
        this.isSelect = isSelect;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public String getMusicSize() {
        return musicSize;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }

    public void setMusicSize(String musicSize) {
        this.musicSize = musicSize;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    /**
     * The flag setters drop the is prefix, matching the bean pattern for boolean getters.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
