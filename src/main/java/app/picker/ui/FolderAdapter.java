/*
 * Shows a list of MediaFolder rows. Each row has the folder name, its item count, a cover image
 * loaded through the configured image loader, and a check icon on the row at selectedIndex. A row
 * gets a FolderClickListener only if a listener was set before that row was bound, and that click
 * path casts the listener to ImagePickerActivity.
 */
package app.picker.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lcw.library.imagepicker.R;

import java.util.List;

import com.lcw.library.imagepicker.manager.ConfigManager;
import com.lcw.library.imagepicker.data.MediaFolder;

public final class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnImageFolderChangeListener listener;
    public List<MediaFolder> folders;
    /**
     * Index of the row that shows the check icon. It starts at 0, so the first folder is checked
     * until FolderClickListener changes it.
     */
    public int selectedIndex;
    public Context context;

    /**
     * Declares no methods; it only types the object passed to setOnImageFolderChangeListener.
     */
    public interface OnImageFolderChangeListener {

    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageCover;
        public ImageView checkIcon;
        public TextView imageCount;
        public TextView folderName;
    
        public FolderViewHolder(View view) {
            super(view);
            imageCover = view.findViewById(R.id.iv_item_imageCover);
            folderName = view.findViewById(R.id.tv_item_folderName);
            imageCount = view.findViewById(R.id.tv_item_imageSize);
            checkIcon = view.findViewById(R.id.iv_item_check);
        }
    }

    public FolderAdapter(Context context, List<MediaFolder> list) {
        this.context = context;
        this.folders = list;
        selectedIndex = 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int folderIndex) {
        FolderViewHolder viewHolder = (FolderViewHolder) holder;
        MediaFolder imageFolder = folders.get(folderIndex);
        String coverPath = imageFolder.coverPath;
        String nameFolder = imageFolder.name;
        // The count shown is the size of the folder's items list, so a folder with 12 items
        // formats image_num with 12.
        int imageSize = imageFolder.items.size();
        if (!TextUtils.isEmpty(nameFolder)) {
            viewHolder.folderName.setText(nameFolder);
        }
        viewHolder.imageCount.setText(String.format(context.getString(R.string.image_num), imageSize));
        // Both branches set visibility because holders are reused across positions; without the
        // GONE branch a recycled row would keep the check mark of the row it showed before.
        if (selectedIndex == folderIndex) {
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkIcon.setVisibility(View.GONE);
        }
        // Loader failures are only printed, so one bad cover does not stop the click wiring below
        // from running.
        try {
            ConfigManager.getInstance().getImageLoader().loadImage(viewHolder.imageCover, coverPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (listener != null) {
            viewHolder.itemView.setOnClickListener(new FolderClickListener(this, folderIndex));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FolderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recyclerview_folder, null));
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty rather than throwing.
        return folders == null ? 0 : folders.size();
    }

    public void setOnImageFolderChangeListener(OnImageFolderChangeListener listener) {
        this.listener = listener;
    }
}
