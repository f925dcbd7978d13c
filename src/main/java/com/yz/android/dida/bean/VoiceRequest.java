/*
 * Holds a speech request of a speaker code, a speed and a text, all set by the constructor and
 * changeable later through the setters.
 */
package com.yz.android.dida.bean;

public class VoiceRequest {

    private String speakerCode;
    private String text;
    private int speed;

    /**
     * Arguments run speakerCode, speed, text, which is not the field order, so callers must match
     * this order.
     */
    public VoiceRequest(String speakerCode, int speed, String text) {
        this.speakerCode = speakerCode;
        this.speed = speed;
        this.text = text;
    }

    public String getSpeakerCode() {
        return speakerCode;
    }

    public int getSpeed() {
        return speed;
    }

    public String getText() {
        return text;
    }

    public void setSpeakerCode(String speakerCode) {
        this.speakerCode = speakerCode;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setText(String text) {
        this.text = text;
    }
}
