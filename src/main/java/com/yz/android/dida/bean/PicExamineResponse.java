package com.yz.android.dida.bean;

/**
 * Picture review result; suggestion "pass" means allowed.
 */
public class PicExamineResponse {
    private String suggestion;
    private String label;

    public String getSuggestion() {
        return suggestion;
    }

    public String getLabel() {
        return label;
    }
}
