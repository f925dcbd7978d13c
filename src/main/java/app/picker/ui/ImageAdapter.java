/*
 * Binds MediaFile entries to square grid cells. Each cell shows a thumbnail from the configured
 * image loader, a dim overlay and checked icon when its path is in SelectionManager's
 * selectedPaths, a GIF badge for .gif paths, and a duration label for videos. getItemViewType
 * picks the layout from the file's duration, onCreateViewHolder builds the matching holder and
 * onBindViewHolder fills it. Taps go to ImageClickListener and CheckClickListener, which cast the
 * listener to ImagePickerActivity.
 */
package app.picker.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lcw.library.imagepicker.R;
import com.lcw.library.imagepicker.view.SquareImageView;
import com.lcw.library.imagepicker.view.SquareRelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import com.lcw.library.imagepicker.manager.ConfigManager;
import com.lcw.library.imagepicker.manager.SelectionManager;
import com.lcw.library.imagepicker.data.MediaFile;

public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OnItemClickListener listener;
    public List<MediaFile> images;
    public Context context;

    /**
     * Declares no methods; the click listeners cast whatever is stored here to
     * ImagePickerActivity.
     */
    public interface OnItemClickListener {

    }

    public class CameraViewHolder extends RecyclerView.ViewHolder {
        public SquareRelativeLayout root;

        public CameraViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.srl_item);
        }

    }

    public class ImageViewHolder extends CameraViewHolder {
        public SquareImageView imageView;
        public ImageView checkView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_item_image);
            checkView = itemView.findViewById(R.id.iv_item_check);
        }

    }

    public final class GifViewHolder extends ImageViewHolder {
        public ImageView gifView;

        public GifViewHolder(View view) {
           super(view);
           gifView = view.findViewById(R.id.iv_item_gif);
        }
    }

    public final class VideoViewHolder extends ImageViewHolder {
        public TextView durationView;

        public VideoViewHolder(View view) {
           super(view);
          durationView = view.findViewById(R.id.tv_item_videoDuration);
        }
    }

    public ImageAdapter(Context context, List<MediaFile> list) {
        this.context = context;
        this.images = list;
        ConfigManager.getInstance();
    }

    @Override
    public final int getItemCount() {
        return this.images == null ? 0 : this.images.size();
    }

    @Override
    public final int getItemViewType(int paramInt) {
        MediaFile image = this.images.get(paramInt);
        // Any positive duration marks a video and selects type 3, and zero or less selects type 2.
        // For example, 4500 gives 3 and 0 gives 2.
        if (image.duration > 0) {
            return 3;
        }
        return 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt) {
        CameraViewHolder holder = (CameraViewHolder) paramViewHolder;
        int type = getItemViewType(paramInt);
        MediaFile image = getItem(paramInt);
        if ((type == 2) || (type == 3)) {
            ImageViewHolder imgHolder = (ImageViewHolder) holder;
            String pathImg = image.path;
            List<String> listSelectPath =
                SelectionManager.getInstance().selectedPaths;
            // Both branches set the filter and the icon because holders are reused; otherwise a
            // recycled cell would keep the previous cell's dimmed, checked look.
            if (listSelectPath.contains(pathImg)) {
                // #77000000 is black with alpha 0x77 (119 of 255), which darkens the thumbnail by
                // a little under half.
                imgHolder.imageView.setColorFilter(Color.parseColor("#77000000"));
                imgHolder.checkView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_image_checked));
            } else {
                imgHolder.imageView.setColorFilter(null);
                imgHolder.checkView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_image_check));
            }

            // Load failures are printed and ignored, so the badge, the duration and the click
            // wiring below still run.
            try {
                ConfigManager.getInstance().getImageLoader().loadImage(imgHolder.imageView, pathImg);
            } catch (Exception localException) {
                localException.printStackTrace();
            }
            // Type 2 cells are GifViewHolders and type 3 cells are VideoViewHolders. Neither
            // extends the other, so at most one of the two blocks below applies.
            if (imgHolder instanceof GifViewHolder) {
                // The extension is the text after the last dot, uppercased with Locale.ROOT so the
                // result does not depend on the device locale. "a/b.gif" gives "GIF" and shows the
                // badge, while "c.jpeg" gives "JPEG" and hides it. With no dot, lastIndexOf
                // returns -1 and the whole path is compared.
                int i = pathImg.lastIndexOf(".");
                if (pathImg.substring(i + 1).toUpperCase(Locale.ROOT).equals("GIF")) {
                    ((GifViewHolder) imgHolder).gifView.setVisibility(View.VISIBLE);
                } else {
                    ((GifViewHolder) imgHolder).gifView.setVisibility(View.GONE);
                }
            }

            if (imgHolder instanceof VideoViewHolder) {
                long videoDuration = image.duration;
                String durationStr;
                // Clips shorter than one second show 00:01 instead of 00:00.
                if (videoDuration < 1000) {
                    durationStr = "00:01";
                } else {
                    // The millisecond duration is formatted as a time after the epoch, so 83000 ms
                    // becomes 01:23.
                    Date date = new Date(videoDuration);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
                    // The value is a duration, so it must not be shifted by the local time zone
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    durationStr = dateFormat.format(date);
                }
                ((VideoViewHolder) imgHolder).durationView.setText(durationStr);
            }


        }
        // No click listeners are set while listener is null; cells bound before
        // setOnItemClickListener get them only when they are bound again.
        if (listener != null) {

            // paramInt is captured at bind time, so both listeners use the position the cell had
            // when it was last bound.
            holder.root.setOnClickListener(new ImageClickListener(this, paramInt));

            if (holder instanceof ImageViewHolder) {
                ((ImageViewHolder) holder).checkView.setOnClickListener(new CheckClickListener(this, paramInt));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_recyclerview_camera, null);
            viewHolder = new CameraViewHolder(itemView);
        } else if (viewType == 2) {
            View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_recyclerview_image, null);
            viewHolder = new GifViewHolder(itemView);
        } else if (viewType == 3) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_video, null);
            viewHolder = new VideoViewHolder(itemView);
        }
        return viewHolder;
    }

    /**
     * There is no bounds check, so a position outside images throws from List.get.
     */
    public final MediaFile getItem(int paramInt) {
        return images.get(paramInt);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
