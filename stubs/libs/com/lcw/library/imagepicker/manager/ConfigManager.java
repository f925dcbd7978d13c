package com.lcw.library.imagepicker.manager;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Stand-in for the image picker library (com.lcw.library.imagepicker), which no registry serves:
 * the picker's settings. Nothing in this app opens the picker with a loader of its own, so the
 * picker's adapters draw each cover, cell and preview by decoding the image file into its view.
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    /** Draws the image at a path into a view. */
    public interface ImageLoader {
        void loadImage(ImageView imageView, String imagePath);
    }

    private final ImageLoader imageLoader = (imageView, imagePath) -> imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** The loader the picker draws its images with. */
    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
