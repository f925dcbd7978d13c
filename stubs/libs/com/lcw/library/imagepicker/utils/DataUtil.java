package com.lcw.library.imagepicker.utils;

import com.lcw.library.imagepicker.data.MediaFile;

import java.util.List;

/**
 * Stand-in for the image picker library (com.lcw.library.imagepicker), which no registry serves:
 * hands the shown media from the picker to its preview, too many for an Intent.
 */
public class DataUtil {
    private static final DataUtil INSTANCE = new DataUtil();

    public List<MediaFile> images;

    public static DataUtil getInstance() {
        return INSTANCE;
    }
}
