/*
 * Holds one examination result: a label, a suggestion, and two keyword lists, one of
 * ExamineResponse objects and one of plain strings.
 */
package com.yz.android.dida.bean;

import java.util.List;

public class TextExamineResponse {
    private List<ExamineResponse> keywords;
    private String label;
    private List<String> keywordlist;
    private String suggestion;


    /**
     * List getters return the stored list itself, not a copy, so a caller's edits change this
     * object; an unset list reads null, not empty.
     */
    public List<String> getKeywordlist() {
        return keywordlist;
    }

    public List<ExamineResponse> getKeywords() {
        return keywords;
    }

    public String getLabel() {
        return label;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setKeywordlist(List<String> keywordlist) {
        this.keywordlist = keywordlist;
    }

    public void setKeywords(List<ExamineResponse> keywords) {
        this.keywords = keywords;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
