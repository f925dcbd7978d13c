/*
 * Holds the result of one synthesis call: the audio address to play and its ttstime as an int.
 */
package com.yz.android.dida.newapibean.v2model;

/**
 * A synthesized segment.
 */
public class SyncTtsResponse {
    private int ttstime;
    private String audiourl;

    public int getTtstime() {
        return ttstime;
    }

    public String getAudiourl() {
        return audiourl;
    }
}
