/*
 * Shows the user's works, each with a round cover, a name, a speaker, a status badge and a
 * collapsible row of actions. onBindViewHolder derives the badge from two status codes and the
 * action row's visibility from the item's showEdit flag. Taps go to one onClick that casts
 * listener to ByteLiveWorkFragment and records the tapped work's name on the fragment. It then
 * opens a delete confirmation, flips showEdit and redraws through fragment.adapter, or opens a
 * remark input dialog. The delete and remark dialogs get listeners that carry the fragment, the
 * dialog and the tapped position.
 */
package com.yz.android.dida.pysqbyte.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.yz.android.dida.R;
import com.yz.android.dida.dialog.InputDialog;
import com.yz.android.dida.dialog.RemindDialog;
import com.yz.android.dida.newapibean.v2model.QryLiveWorkListResponse;
import com.yz.android.dida.pysqbyte.fragment.works.ByteLiveWorkFragment;

import java.util.List;

import liveworks.DeleteDialogListener;
import liveworks.RemarkDialogListener;

public final class ByteLiveWorksRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<QryLiveWorkListResponse.ListBean> items;
    /**
     * Null until set from outside, in which case all taps are ignored. When set it must be a
     * ByteLiveWorkFragment, or onClick throws on the cast.
     */
    public WorksItemClickListener listener;

    public ByteLiveWorksRecycleAdapter(Context context, List<QryLiveWorkListResponse.ListBean> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        QryLiveWorkListResponse.ListBean entity = items.get(position);
        String cover = entity.getCover();
        String name = entity.getWkname();
        String author = entity.getSpeakername();
        String processstatus = entity.getProcessstatus();
        // Both codes are compared as strings with the literal first, so a null code simply matches
        // no branch.
        String crgstatus = entity.getCrgstatus();

        Glide.with(context)
                .load(cover)
                .centerCrop()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder1.imgHead);

        holder1.tvName.setText(name);
        holder1.tvAuthor.setText(author);

        // The payment code is checked first and wins over the process code: crgstatus "2" with
        // processstatus "6" shows unpaid, not completed.
        if ("0".equals(crgstatus) || "2".equals(crgstatus)) {
            holder1.imgStatus.setImageResource(R.drawable.aa_byte_live_order_pay);
            holder1.tvStatus.setText("待支付");
            holder1.tvStatus.setTextColor(context.getResources().getColor(R.color.color_status_unpaid));
        } else if ("1".equals(processstatus) || "0".equals(processstatus)) {
            holder1.imgStatus.setImageResource(R.drawable.aa_byte_live_order_received);
            holder1.tvStatus.setText("已接单");
            holder1.tvStatus.setTextColor(context.getResources().getColor(R.color.color_status_received));
        } else if ("2".equals(processstatus) || "3".equals(processstatus) || "5".equals(processstatus)) {
            holder1.imgStatus.setImageResource(R.drawable.aa_byte_live_order_preparing);
            holder1.tvStatus.setText("配音中");
            holder1.tvStatus.setTextColor(context.getResources().getColor(R.color.color_status_dubbing));
        } else if ("6".equals(processstatus) || "4".equals(processstatus)) {
            holder1.imgStatus.setImageResource(R.drawable.aa_byte_live_order_completed);
            holder1.tvStatus.setText("已完成");
            holder1.tvStatus.setTextColor(context.getResources().getColor(R.color.color_status_done));
        }

        // Both branches set the visibility, the arrow and the label, so a recycled row never keeps
        // another item's expanded state.
        if (entity.isShowEdit()) {
            holder1.llOperation.setVisibility(View.VISIBLE);
            holder1.imgUpDown.setImageResource(R.drawable.aa_byte_icon_works_more_up);
            holder1.tvMore.setText("收起");
        } else {
            holder1.llOperation.setVisibility(View.GONE);
            holder1.imgUpDown.setImageResource(R.drawable.aa_byte_icon_works_more_down);
            holder1.tvMore.setText("更多");
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.aa_byte_item_live_works, parent, false);
        return new ViewHolder(rootView);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img_head)
        public ImageView imgHead;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_author)
        public TextView tvAuthor;
        @BindView(R.id.img_status)
        public ImageView imgStatus;
        @BindView(R.id.tv_status)
        public TextView tvStatus;
        @BindView(R.id.ll_status)
        public LinearLayout llStatus;
        @BindView(R.id.img_up_down)
        public ImageView imgUpDown;
        @BindView(R.id.tv_more)
        public TextView tvMore;
        @BindView(R.id.ll_more)
        public LinearLayout llMore;
        @BindView(R.id.ll_remark)
        public LinearLayout llRemark;
        @BindView(R.id.ll_looping_play)
        public LinearLayout llLoopingPlay;
        @BindView(R.id.ll_detail)
        public LinearLayout llDetail;
        @BindView(R.id.ll_delete)
        public LinearLayout llDelete;
        @BindView(R.id.ll_operation)
        public LinearLayout llOperation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row and four action views share onClick; llLoopingPlay and llStatus get no
            // listener here.
            itemView.setOnClickListener(this);
            llMore.setOnClickListener(this);
            llRemark.setOnClickListener(this);
            llDetail.setOnClickListener(this);
            llDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                int adapterPosition = getAdapterPosition();
                ByteLiveWorkFragment fragment = (ByteLiveWorkFragment) listener;
                if (adapterPosition >= 0 && adapterPosition < fragment.worksList.size()) {
                    // workName is set on every tap, before the branch, so the remark dialog below
                    // can prefill from it.
                    fragment.workName = fragment.worksList.get(adapterPosition).getWkname();
                    int id = v.getId();
                    if (id == R.id.ll_delete) {
                        RemindDialog dialog = new RemindDialog(fragment.getActivity());
                        dialog.title = "删除";
                        dialog.message = "确定删除所选作品？";
                        // The position is captured at tap time and handed to the listener together
                        // with the fragment and the dialog.
                        dialog.setOnClickBottomListener(new DeleteDialogListener(fragment, dialog, adapterPosition));
                        dialog.show();
                    } else if (id == R.id.ll_more) {
                        // toggle the operation row of this item
                        boolean showEdit = fragment.worksList.get(adapterPosition).isShowEdit();
                        fragment.worksList.get(adapterPosition).setShowEdit(!showEdit);
                        // Rebinding every row applies the flipped flag through onBindViewHolder,
                        // which swaps the action row, the arrow and the label.
                        fragment.adapter.notifyDataSetChanged();
                    } else if (id == R.id.ll_remark) {
                        InputDialog dialog = new InputDialog(fragment.getActivity());
                        dialog.title = "备注";
                        dialog.hint = "添加30字以内标题";
                        // An empty or null name leaves the dialog's input text at its default;
                        // otherwise the current name is prefilled.
                        if (!TextUtils.isEmpty(fragment.workName)) {
                            dialog.inputText = fragment.workName;
                        }
                        dialog.setOnClickBottomListener(new RemarkDialogListener(fragment, dialog, adapterPosition));
                        dialog.show();
                    } else {
                        new Gson().toJson(fragment.worksList.get(adapterPosition));
                    }
                }
            }

        }
    }

    public interface WorksItemClickListener {
    }
}
