/*
 * Opens the full-screen preview for a tapped grid cell. The current list M is shared through the
 * DataUtil singleton, and only the tapped position travels in the Intent extra "imagePosition".
 */
package app.picker.ui;

import android.content.Intent;
import android.view.View;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lcw.library.imagepicker.activity.ImagePreActivity;

import com.lcw.library.imagepicker.utils.DataUtil;

public final class ImageClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public ImageClickListener(ImageAdapter imageAdapter, int position) {
        this.adapter = imageAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ImagePickerActivity activity = (ImagePickerActivity) adapter.listener;
        if (activity.M != null) {
            DataUtil.getInstance().images = activity.M;
            Intent intent = new Intent(activity, ImagePreActivity.class);
            intent.putExtra("imagePosition", this.position);
            // Request code 1 identifies this preview when its result comes back to the activity.
            activity.startActivityForResult(intent, 1);
        }
    }
}
