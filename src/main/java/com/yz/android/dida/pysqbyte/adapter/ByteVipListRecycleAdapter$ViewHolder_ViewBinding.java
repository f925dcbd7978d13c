/*
 * Attaches the price row holder's seven view fields to the views of an inflated price row by
 * resource id, checking each view's class before assigning it. The constructor does all the work,
 * and unbind leaves the fields set.
 */
package com.yz.android.dida.pysqbyte.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class ByteVipListRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * A missing id or a view of the wrong class raises an exception whose message names the field,
     * so renaming an id in the layout means changing it here and in the holder.
     */
    public ByteVipListRecycleAdapter$ViewHolder_ViewBinding(ByteVipListRecycleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvOneMonth = Utils.castView(Utils.findRequiredView(view, R.id.tvOneMonth, "field 'tvOneMonth'"), R.id.tvOneMonth, "field 'tvOneMonth'", TextView.class);
        viewHolder.tvPriceIcon = Utils.castView(Utils.findRequiredView(view, R.id.tvPriceIcon, "field 'tvPriceIcon'"), R.id.tvPriceIcon, "field 'tvPriceIcon'", TextView.class);
        viewHolder.tvOneDiscountPrice = Utils.castView(Utils.findRequiredView(view, R.id.tvOneDiscountPrice, "field 'tvOneDiscountPrice'"), R.id.tvOneDiscountPrice, "field 'tvOneDiscountPrice'", TextView.class);
        viewHolder.tvOneOriginalPrice = Utils.castView(Utils.findRequiredView(view, R.id.tvOneOriginalPrice, "field 'tvOneOriginalPrice'"), R.id.tvOneOriginalPrice, "field 'tvOneOriginalPrice'", TextView.class);
        viewHolder.tvDiscount = Utils.castView(Utils.findRequiredView(view, R.id.tvDiscount, "field 'tvDiscount'"), R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        viewHolder.rlOneMonth = Utils.castView(Utils.findRequiredView(view, R.id.rlOneMonth, "field 'rlOneMonth'"), R.id.rlOneMonth, "field 'rlOneMonth'", RelativeLayout.class);
        // Despite its name, rlTopSelectTips is cast to ImageView here, so the layout view with
        // this id must be an ImageView.
        viewHolder.rlTopSelectTips = Utils.castView(Utils.findRequiredView(view, R.id.rlTopSelectTips, "field 'rlTopSelectTips'"), R.id.rlTopSelectTips, "field 'rlTopSelectTips'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
