/*
 * Holds one speaker segment: headpath, voiceauthor, speakercode, the speechrate, textvolume and
 * intonation settings, voicetext, playStatus and ttsFilePath. The constructor sets all nine
 * values, and each has its own setter. No value is checked or derived, so a field reads back
 * exactly what was last written.
 */
package com.yz.android.dida.model;

public class MultiSpeakerModel {
    private  String headpath;
    private  String voiceauthor;
    private  String speakercode;
    /**
     * speechrate, textvolume and intonation are Strings. Using them as numbers needs parsing, and
     * a malformed value only fails at that point.
     */
    private  String speechrate;
    private  String textvolume;
    private  String intonation;
    private  String voicetext;
    /**
     * playStatus is a plain int whose codes are not defined in this class.
     */
    private int playStatus;
    /**
     * ttsFilePath is stored as given; this class never checks that the file exists.
     */
    private String ttsFilePath;

    /**
     * Seven Strings come before the int playStatus and one follows, so a misplaced argument among
     * the Strings compiles unnoticed. Pass them in field order.
     */
    public MultiSpeakerModel(String headpath, String voiceauthor, String speakercode, String speechrate, String textvolume, String intonation, String voicetext, int playStatus, String ttsFilePath) {
        this.headpath = headpath;
        this.voiceauthor = voiceauthor;
        this.speakercode = speakercode;
        this.speechrate = speechrate;
        this.textvolume = textvolume;
        this.intonation = intonation;
        this.voicetext = voicetext;
        this.playStatus = playStatus;
        this.ttsFilePath = ttsFilePath;
    }

    public String getHeadpath() {
        return headpath;
    }

    public String getIntonation() {
        return intonation;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public String getSpeakercode() {
        return speakercode;
    }

    public String getSpeechrate() {
        return speechrate;
    }

    public String getTextvolume() {
        return textvolume;
    }

    public String getTtsFilePath() {
        return ttsFilePath;
    }

    public String getVoiceauthor() {
        return voiceauthor;
    }

    public String getVoicetext() {
        return voicetext;
    }

    public void setHeadpath(String headpath) {
        this.headpath = headpath;
    }

    public void setIntonation(String intonation) {
        this.intonation = intonation;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public void setSpeakercode(String speakercode) {
        this.speakercode = speakercode;
    }

    public void setSpeechrate(String speechrate) {
        this.speechrate = speechrate;
    }

    public void setTextvolume(String textvolume) {
        this.textvolume = textvolume;
    }

    /**
     * Replaces the stored path only; no file at the old or new path is touched.
     */
    public void setTtsFilePath(String ttsFilePath) {
        this.ttsFilePath = ttsFilePath;
    }

    public void setVoiceauthor(String voiceauthor) {
        this.voiceauthor = voiceauthor;
    }

    public void setVoicetext(String voicetext) {
        this.voicetext = voicetext;
    }
}
