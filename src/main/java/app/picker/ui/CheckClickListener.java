/*
 * Handles a tap on a grid cell's check icon. It looks up the MediaFile at the bound position
 * through activity.L and toggles its path in the SelectionManager singleton, then either refreshes
 * that one cell or shows a toast. The adapter's listener must be an ImagePickerActivity, because
 * onClick casts it to one.
 */
package app.picker.ui;

import android.view.View;
import android.widget.Toast;

import com.lcw.library.imagepicker.R;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;

import com.lcw.library.imagepicker.manager.SelectionManager;
import com.lcw.library.imagepicker.data.MediaFile;

public final class CheckClickListener implements View.OnClickListener {

    public final ImageAdapter adapter;
    public final int position;

    public CheckClickListener(ImageAdapter imageAdapter, int position) {
        this.adapter = imageAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ImagePickerActivity activity = (ImagePickerActivity) adapter.listener;
        MediaFile mediaItem = activity.L.getItem(position);
        if (mediaItem != null) {
            String path = mediaItem.path;
            // On a false result only the toast is shown, and the cell is not refreshed.
            if (SelectionManager.getInstance().toggleSelection(path)) {
                activity.L.notifyItemChanged(position);
            } else {
                Toast.makeText(activity,
                        String.format(activity.getString(R.string.select_image_max), activity.z),
                        Toast.LENGTH_SHORT).show();
            }
        }
        // Runs whether or not an item was found and whether or not the toggle succeeded.
        activity.H();
    }
}
