package com.yz.android.dida.bean.event;

/**
 * Carries a work back to the make page for editing ("做同款" / edit). The make page fills its
 * editor from it, and the main activity switches to the make tab when value is set.
 */
public class ToMakeFragmentEvent {
    public String value;
    public String text;
    public String speakerHead;
    public String speakerName;
    public String speakerCode;
    public String speed;
    public String pitch;
    public String bgMusicName;
    public String bgMusicUrl;
    public double textVolume;
    public double bgVolume;
    public int textDelayTime;
    public int bgDelayTime;
    public String workExtra;

    public ToMakeFragmentEvent(String text, String speakerHead, String speakerName, String speakerCode, String speed,
                               String pitch, String bgMusicName, String bgMusicUrl, double textVolume, double bgVolume,
                               int textDelayTime, int bgDelayTime, String workExtra) {
        this.value = "make";
        this.text = text;
        this.speakerHead = speakerHead;
        this.speakerName = speakerName;
        this.speakerCode = speakerCode;
        this.speed = speed;
        this.pitch = pitch;
        this.bgMusicName = bgMusicName;
        this.bgMusicUrl = bgMusicUrl;
        this.textVolume = textVolume;
        this.bgVolume = bgVolume;
        this.textDelayTime = textDelayTime;
        this.bgDelayTime = bgDelayTime;
        this.workExtra = workExtra;
    }
}
