package com.lcw.library.imagepicker.manager;

/**
 * Stand-in for the image picker library (com.lcw.library.imagepicker), which no registry serves:
 * the picker's settings. This app opens the picker with no image loader, so the picker's adapters,
 * which ask for it, draw their cells without thumbnails.
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** The loader the picker was opened with: none here. */
    public Object getImageLoader() {
        return null;
    }
}
