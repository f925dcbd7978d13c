/*
 * Shows each report tag as an icon next to its stagname.
 */
package com.yz.android.dida.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.ReportTagBean;

public class QuestionAdapter extends BaseQuickAdapter<ReportTagBean, BaseViewHolder> {

    public QuestionAdapter() {
        super(R.layout.layout_recycler_question);
    }

    @Override
    public void convert(BaseViewHolder helper, ReportTagBean item) {
        String icon = item.getIcon();
        // A non-empty icon is loaded by Glide, with the placeholder shown while loading and on
        // error; a null or empty icon sets the local ic_qa drawable instead.
        if (!TextUtils.isEmpty(icon))
            Glide.with(BaseApplication.context).load(icon).placeholder(R.mipmap.mipmap_placeholder).error(R.mipmap.mipmap_placeholder).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(((ImageView) helper.getView(R.id.img_question)));
        else
            helper.setImageResource(R.id.img_question, R.drawable.ic_qa);
        helper.setText(R.id.tv_problem, item.getStagname());
    }
}
