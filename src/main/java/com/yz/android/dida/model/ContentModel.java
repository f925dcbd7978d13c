/*
 * Carries fileText and fileName together with an int delayTime and an isDownload flag, all mutable
 * after construction.
 */
package com.yz.android.dida.model;

public class ContentModel {
    private String fileText;
    private String fileName;
    private int delayTime;
    /**
     * Starts as the constructor value and is flipped only through setDownload.
     */
    private boolean isDownload;
    /**
     * The parameter order is fileText, delayTime, isDownload, fileName. fileName comes last even
     * though it is declared second.
     */
    public ContentModel(String fileText, int delayTime, boolean isDownload, String fileName) {
        this.fileText = fileText;
        this.delayTime = delayTime;
        this.isDownload = isDownload;
        this.fileName = fileName;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileText() {
        return fileText;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileText(String fileText) {
        this.fileText = fileText;
    }
}
