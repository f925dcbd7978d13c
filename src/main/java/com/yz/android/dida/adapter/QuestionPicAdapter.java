/*
 * Shows each string item as an image loaded by Glide, with icon_head as both placeholder and error
 * image, plus a close button on each thumbnail.
 */
package com.yz.android.dida.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseApplication;

public class QuestionPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QuestionPicAdapter() {
        super(R.layout.layout_recycler_question_pic);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        Glide.with(BaseApplication.context).load(item).placeholder(R.drawable.icon_head).error(R.drawable.icon_head).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(((ImageView) helper.getView(R.id.img_pic)));
        // Taps on img_pic_close go to the adapter's child-click listener, separately from clicks
        // on the item itself.
        helper.addOnClickListener(R.id.img_pic_close);
    }
}
