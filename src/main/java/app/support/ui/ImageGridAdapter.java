/*
 * Fills a grid with square thumbnails of picked image paths, plus a trailing add cell showing the
 * select_pic drawable. Cells that hold a path show a delete icon and the add cell hides it. Every
 * cell's delete icon gets an ItemClickListener built from this adapter, the cell index and 1.
 */
package app.support.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yz.android.dida.R;

import java.util.List;

import listener.ItemClickListener;
import me.jessyan.autosize.utils.AutoSizeUtils;

public final class ImageGridAdapter extends BaseAdapter {

    public Context context;
    public List<String> paths;


    public ImageGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        // The add cell appears only while the total stays at most 4. So 0 paths give 1 cell, 3
        // give 4 (three images plus add), 4 give 4 with no add cell, and 6 give 6.
        int i = 1 + (paths == null ? 0 : paths.size());
        if (i > 4) {
            return paths == null ? 0 : paths.size();
        } else {
            return i;
        }
    }

    @Override
    public final Object getItem(int i1) {
        // At the add cell's index this throws, since that index is past the end of paths.
        return paths.get(i1);
    }

    @Override
    public final long getItemId(int i1) {
        return i1;
    }

    @Override
    public final View getView(int i1, View view, ViewGroup viewGroup) {
        View localView = LayoutInflater.from(this.context).inflate(R.
        layout.item_recycler_view_add_img, null);
        ImageView localImageView1 = (ImageView) localView.findViewById(R.id.banner_add_img_iv);
        ImageView localImageView2 = (ImageView) localView.findViewById(R.id.banner_delete_iv);
        ViewGroup.LayoutParams localLayoutParams = localImageView1.getLayoutParams();
        DisplayMetrics localDisplayMetrics = this.context.getResources().getDisplayMetrics();
        // Width and height are both a quarter of the screen width minus 52 dp. If 52 dp converts
        // to 156 px on a 1080 px screen, each side is (1080 - 156) / 4 = 231 px.
        localLayoutParams.width = ((localDisplayMetrics.widthPixels - AutoSizeUtils.dp2px(this.context, 52.0F)) / 4);
        localLayoutParams.height = ((localDisplayMetrics.widthPixels - AutoSizeUtils.dp2px(this.context, 52.0F)) / 4);
        localImageView1.setLayoutParams(localLayoutParams);
        if ((paths != null) && (i1 < paths.size())) {
            Glide.with(context).load(paths.get(i1)).into(localImageView1);
            localImageView2.setVisibility(View.VISIBLE);
        } else {
            Glide.with(context).load(Integer.valueOf(R.drawable.select_pic)).into(localImageView1);
            localImageView2.setVisibility(View.GONE);
        }
        localImageView2.setOnClickListener(new ItemClickListener(this, i1, 1));
        return localView;
    }
}
