/*
 * Supplies ViewPager pages, one PinchImageView for each MediaFile, with the image loaded from the
 * file's path by the configured image loader. Views removed by destroyItem are kept and given out
 * again by instantiateItem, instead of a new view being built for every page.
 */
package app.picker.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

import com.lcw.library.imagepicker.manager.ConfigManager;
import com.lcw.library.imagepicker.data.MediaFile;
import com.lcw.library.imagepicker.view.PinchImageView;
import androidx.viewpager.widget.PagerAdapter;

public final class PreviewPagerAdapter extends PagerAdapter {
    public Context context;
   public List<MediaFile> images;

    /**
     * Grows by one for each destroyed page and shrinks by one for each reuse. It stays empty until
     * the first page is destroyed.
     */
    public LinkedList<PinchImageView> recycledViews = new LinkedList<PinchImageView>();

    public PreviewPagerAdapter(Context context, List<MediaFile> list) {
        this.context = context;
        this.images = list;
    }

    @Override
    public final int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public final boolean isViewFromObject(View paramView, Object paramObject) {
        // The page object returned by instantiateItem is the view itself, so an identity
        // comparison is enough.
        return paramView == paramObject;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        PinchImageView viewImg = (PinchImageView) object;
        container.removeView(viewImg);
        // Removed pages are queued in recycledViews for reuse by instantiateItem().
        recycledViews.add(viewImg);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        PinchImageView imageView = null;
        if (recycledViews.size() > 0) {
            // remove() takes the oldest queued view. Its transform and touch fields go back to
            // zero values before reuse; otherwise the new page would open with the previous page's
            // zoom and pan.
            imageView = recycledViews.remove();
            imageView.transformMatrix.reset();
            imageView.cancelAnimation();
            imageView.touchMode = 0;
            imageView.lastPoint.set(0.0F, 0.0F);
            imageView.scaleCenter.set(0.0F, 0.0F);
            imageView.baseScale = 0.0F;
            imageView.notifyMatrixChanged();
            imageView.invalidate();
        } else {
            imageView = new PinchImageView(context);
        }
        try {
            ConfigManager.getInstance().getImageLoader().loadImage(imageView, images.get(position).path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        container.addView(imageView);
        return imageView;


    }
}
