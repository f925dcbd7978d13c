/*
 * Assigns the holder's two ImageView fields by looking up each required view by id in the item
 * view. unbind clears nothing, so the holder keeps both views.
 */
package com.yz.android.dida.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

public class FeedbackPicRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FeedbackPicRecycleViewAdapter$ViewHolder_ViewBinding(FeedbackPicRecycleViewAdapter.ViewHolder viewHolder, View view) {
        // Each lookup throws, naming the field, if the layout lacks the id or the view is not an
        // ImageView.
        viewHolder.imgPic = Utils.castView(Utils.findRequiredView(view, 2131231030, "field 'imgPic'"), 2131231030, "field 'imgPic'", ImageView.class);
        viewHolder.imgDel = Utils.castView(Utils.findRequiredView(view, 2131231013, "field 'imgDel'"), 2131231013, "field 'imgDel'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
