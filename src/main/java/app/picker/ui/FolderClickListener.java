/*
 * Switches the picker to the tapped folder. It moves the adapter's check mark, copies that
 * folder's items into the activity's list M, updates E and L, and dismisses F. The adapter's
 * listener must be an ImagePickerActivity.
 */
package app.picker.ui;

import android.text.TextUtils;
import android.view.View;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;

import com.lcw.library.imagepicker.data.MediaFolder;

public final class FolderClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final int position;

    public FolderClickListener(FolderAdapter folderAdapter, int position) {
        adapter = folderAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
        FolderAdapter.OnImageFolderChangeListener listener = adapter.listener;
        int position = this.position;
        ImagePickerActivity activity = (ImagePickerActivity) listener;
        MediaFolder imageFolder = activity.N.get(position);
        String imageFolderName = imageFolder.name;
        if (!TextUtils.isEmpty(imageFolderName)) {
            activity.E.setText(imageFolderName);
        }
        // M is cleared and refilled in place rather than replaced, so any holder of the same list
        // object sees the new folder's items.
        activity.M.clear();
        activity.M.addAll(imageFolder.items);
        activity.L.notifyDataSetChanged();
        activity.F.dismiss();
    }
}
