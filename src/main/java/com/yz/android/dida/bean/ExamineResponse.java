package com.yz.android.dida.bean;

/**
 * One flagged keyword of a text review.
 */
public class ExamineResponse {
    private String keyword;
    private String label;

    public String getKeyword() {
        return keyword;
    }

    public String getLabel() {
        return label;
    }
}
