package com.lcw.library.imagepicker.data;

/**
 * Stand-in for the image picker library (com.lcw.library.imagepicker), which no registry serves:
 * one picture or video on the device.
 */
public class MediaFile {
    public String path;
    /** Length of a video in milliseconds; 0 for a picture. */
    public long duration;

    public MediaFile(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }
}
