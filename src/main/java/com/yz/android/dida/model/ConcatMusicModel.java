/*
 * Pairs a file path with an int delayTime; both are set in the constructor and can be changed
 * later.
 */
package com.yz.android.dida.model;

public class ConcatMusicModel {
    private String filePath;
    /**
     * The unit of delayTime is not fixed here, and there is no sign check.
     */
    private int delayTime;
    public ConcatMusicModel(String filePath, int delayTime) {
        this.filePath = filePath;
        this.delayTime = delayTime;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
