/*
 * Click listener made for one grid cell, holding that cell's position. For type 1 it removes that
 * entry from the adapter's path list and redraws the whole grid.
 */
package listener;

import android.view.View;

import app.support.ui.ImageGridAdapter;

/**
 * The delete mark on a picked picture (type 1): the picture leaves the grid.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ImageGridAdapter adapter;
    public final int position;
    public final int type;

    public ItemClickListener(ImageGridAdapter adapter, int position, int type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Other types do nothing. The bounds check skips a stale position, for example position 3
        // after the list has shrunk to 3 items.
        if (type == 1 && adapter.paths != null && position < adapter.paths.size()) {
            adapter.paths.remove(position);
            adapter.notifyDataSetChanged();
        }
    }
}
