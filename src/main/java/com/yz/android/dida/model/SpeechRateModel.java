/*
 * Fixed pair of a rate label and a selected flag; neither can change after construction because
 * there are no setters.
 */
package com.yz.android.dida.model;

/**
 * One speech rate choice.
 */
public class SpeechRateModel {
    private String rate;
    private boolean selected;

    public SpeechRateModel(String rate, boolean selected) {
        this.rate = rate;
        this.selected = selected;
    }

    public String getRate() {
        return rate;
    }

    public boolean isSelected() {
        return selected;
    }
}
