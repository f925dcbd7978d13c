/*
 * Connects the text-sample row holder's five view fields to the views of an inflated row. Each
 * view is looked up by resource id and its type is checked, so the holder is usable as soon as
 * this constructor returns.
 */
package com.yz.android.dida.pysqbyte.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class ByteTextExampleRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * A missing id or a view of the wrong class raises an exception naming the field, so the row
     * layout and the holder must change together.
     */
    public ByteTextExampleRecycleViewAdapter$ViewHolder_ViewBinding(ByteTextExampleRecycleViewAdapter.ViewHolder viewHolder, View view) {
        viewHolder.llItem = Utils.castView(Utils.findRequiredView(view, R.id.llItem, "field 'llItem'"), R.id.llItem, "field 'llItem'", LinearLayout.class);
        viewHolder.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        viewHolder.tvContent = Utils.castView(Utils.findRequiredView(view, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'", TextView.class);
        viewHolder.imgSelect = Utils.castView(Utils.findRequiredView(view, R.id.imgSelect, "field 'imgSelect'"), R.id.imgSelect, "field 'imgSelect'", ImageView.class);
        viewHolder.tvSelect = Utils.castView(Utils.findRequiredView(view, R.id.tvSelect, "field 'tvSelect'"), R.id.tvSelect, "field 'tvSelect'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
