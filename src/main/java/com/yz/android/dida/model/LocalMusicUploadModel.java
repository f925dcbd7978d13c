/*
 * Holds a local audio file's musicName, musicPath and musicSize together with a musicUrl, all
 * Strings set at construction and changeable later.
 */
package com.yz.android.dida.model;

public class LocalMusicUploadModel {
    private String musicName;
    private String musicPath;
    private String musicSize;
    /**
     * musicUrl and musicPath are both plain Strings, so nothing stops one being passed or assigned
     * in place of the other.
     */
    private String musicUrl;

    /**
     * Four String parameters in the order name, path, size, url; a swapped pair still compiles.
     */
    public LocalMusicUploadModel(String musicName, String musicPath, String musicSize, String musicUrl) {
        this.musicName = musicName;
        this.musicPath = musicPath;
        this.musicSize = musicSize;
        this.musicUrl = musicUrl;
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

    public String getMusicUrl() {
        return musicUrl;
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

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }
}
