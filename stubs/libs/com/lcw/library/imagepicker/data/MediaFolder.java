package com.lcw.library.imagepicker.data;

import java.util.ArrayList;

/**
 * Stand-in for the image picker library (com.lcw.library.imagepicker), which no registry serves:
 * the media of one folder, or of all of them.
 */
public class MediaFolder {
    public String name;
    public String coverPath;
    public ArrayList<MediaFile> items = new ArrayList<>();

    public MediaFolder(String name) {
        this.name = name;
    }
}
