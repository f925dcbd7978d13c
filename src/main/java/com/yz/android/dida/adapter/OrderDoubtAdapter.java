/*
 * Renders an order-query conversation as two row kinds. Type 1 uses the left layout and shows only
 * the message text. Type 2 uses the right layout and is drawn as a picture, a consult-question
 * card or a plain text bubble. Each RefundMsgResponse supplies its item type through the
 * multi-item base adapter, and convert reads that type back for the holder's position to choose a
 * branch.
 */
package com.yz.android.dida.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.RefundMsgResponse;

import java.util.List;

public class OrderDoubtAdapter extends BaseMultiItemQuickAdapter<RefundMsgResponse, BaseViewHolder> {
    //布局id
    public OrderDoubtAdapter(List<RefundMsgResponse> data) {
        super(data);
        addItemType(1, R.layout.layout_recycler_order_left);
        addItemType(2, R.layout.layout_recycler_order_right);
    }

    @Override
    public void convert(BaseViewHolder holder, RefundMsgResponse item) {
        int itemType = getItemViewType(holder.getAdapterPosition());
        // This is registered for both row kinds, so taps on img_read_customer reach the adapter's
        // child-click listener whichever layout the row uses.
        holder.addOnClickListener(R.id.img_read_customer);

        switch (itemType) {
            case 1:
                holder.setText(R.id.tv_message, item.getContent());
                break;
            case 2:
                //头像
                Glide.with(BaseApplication.context).load(R.drawable.icon_head).placeholder(R.drawable.icon_head).error(R.drawable.icon_head)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(((ImageView) holder.getView(R.id.img_head)));
                // The avatar is always the local icon_head drawn as a circle. A msgtype of "2"
                // selects the picture branch, where content is loaded as an image source instead
                // of being shown as text.
                if ("2".equals(item.getMsgtype())) {
                    //内容为图片
                    holder.getView(R.id.img_head).setVisibility(View.VISIBLE);
                    // Each branch sets the visibility of every view it shows or hides, because one
                    // holder can be reused for picture, question and text rows.
                    holder.getView(R.id.tv_message).setVisibility(View.GONE);
                    holder.getView(R.id.ll_pic_content).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_context_content).setVisibility(View.GONE);
                    holder.getView(R.id.ll_question).setVisibility(View.GONE);
                    Glide.with(BaseApplication.context).load(item.getContent()).placeholder(R.drawable.icon_head).error(R.drawable.icon_head).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(((ImageView) holder.getView(R.id.img_pic_content)));
                } else {
                    //内容为文字
                    holder.getView(R.id.ll_pic_content).setVisibility(View.GONE);
                    // A non-empty stagid marks a question row: the avatar and bubble are hidden
                    // and the question block is shown, e.g. a stagname of 退款 displays 咨询问题：退款.
                    if (!TextUtils.isEmpty(item.getStagid())) {
                        //问题 没有头像
                        holder.getView(R.id.img_head).setVisibility(View.GONE);
                        holder.getView(R.id.tv_message).setVisibility(View.GONE);
                        holder.getView(R.id.ll_context_content).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_question).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_problem, "咨询问题：" + item.getStagname());
                    } else {
                        holder.getView(R.id.img_head).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_message).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_context_content).setVisibility(View.GONE);
                        holder.getView(R.id.ll_question).setVisibility(View.GONE);
                        holder.setText(R.id.tv_message, item.getContent());
                    }
                }

                break;
        }
    }
}
