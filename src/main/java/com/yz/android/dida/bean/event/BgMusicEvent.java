/*
 * Mutable holder for one background music choice: its name, a remote URL, an int id and a local
 * path, all set together by the constructor and changeable later through setters.
 */
package com.yz.android.dida.bean.event;

public class BgMusicEvent {
    private String name;
    private String musicUrl;
    /**
     * Stored as an int, whereas the BgMusic entity keeps its id as a String, so values taken from
     * that entity need converting.
     */
    private int id;
    private String musicPath;

    public BgMusicEvent(String name, String musicUrl, int id, String musicPath) {
        this.name = name;
        this.musicUrl = musicUrl;
        this.id = id;
        this.musicPath = musicPath;
    }

    public int getId() {
        return id;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
