package com.yz.android.dida.bean;

/**
 * A flagged word reported back to the server, with its kind.
 */
public class ReportSensitiveRequest {
    private String word;
    private String flag;

    public ReportSensitiveRequest(String word, String flag) {
        this.word = word;
        this.flag = flag;
    }

    public String getWord() {
        return word;
    }

    public String getFlag() {
        return flag;
    }
}
