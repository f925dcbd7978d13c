/*
 * Holds one emotion's code and title, read-only; both stay null unless filled from JSON.
 */
package com.yz.android.dida.bean;

/**
 * One emotion a speaker offers.
 */
public class EmotionListBean {
    private String code;
    private String title;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
