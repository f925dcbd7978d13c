/*
 * Holds the upload reply: the envelope fields rc and rd, and model as an int that callers compare
 * with 1.
 */
package com.yz.android.dida.newapibean.v2model;

/**
 * model 1 means the track was saved.
 */
public class UploadBgMusicResponse {
    private String rc;
    private String rd;
    private int model;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public int getModel() {
        return model;
    }
}
