/*
 * Lists membership price options. Each option's day count becomes a duration label, its type code
 * becomes a discount line, and its original price is shown struck through beside the payable
 * amount. The adapter keeps one selected index. A row click goes through the ViewHolder to the
 * ByteMyVipActivity acting as listener. It stores the chosen time and type there, moves the
 * selection, recomputes the total after the coupon and asks the activity to refresh its price
 * views.
 */
package com.yz.android.dida.pysqbyte.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yz.android.dida.R;
import com.yz.android.dida.model.VipPriceModel;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;

import java.util.List;

public final class ByteVipListRecycleAdapter extends RecyclerView.Adapter {
    public ByteVipClickListener listener;
    public Context context;
    public List<VipPriceModel> items;
    /**
     * Defaults to 0, so the first option shows as selected until a row is clicked.
     */
    public int selectedPosition;

    public interface ByteVipClickListener{
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvOneMonth)
        public TextView tvOneMonth;
        @BindView(R.id.tvPriceIcon)
        public TextView tvPriceIcon;
        @BindView(R.id.tvOneDiscountPrice)
        public TextView tvOneDiscountPrice;
        @BindView(R.id.tvOneOriginalPrice)
        public TextView tvOneOriginalPrice;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;
        @BindView(R.id.rlOneMonth)
        public RelativeLayout rlOneMonth;
        @BindView(R.id.rlTopSelectTips)
        public ImageView rlTopSelectTips;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(listener != null){
                int position = getAdapterPosition();
                // The listener is cast to the activity, and that activity's vipPriceList is
                // indexed with the adapter position, so it must match items.
                ByteMyVipActivity byteMyVipActivity = ((ByteMyVipActivity)listener);
                if (position >= 0 && position < byteMyVipActivity.vipPriceList.size()) {
                    byteMyVipActivity.vipTime = byteMyVipActivity.vipPriceList.get(position).getTime();
                    byteMyVipActivity.vipType = byteMyVipActivity.vipPriceList.get(position).getViptype();
                    byteMyVipActivity.vipListAdapter.selectedPosition = position;
                    // Setting the index before the full refresh lets onBindViewHolder move the
                    // highlight off the old row and onto this one.
                    byteMyVipActivity.vipListAdapter.notifyDataSetChanged();
                    // getRmb must be a numeric string or parseDouble throws. For example, rmb "30"
                    // with couponAmount 5.0 shows "¥25.0", because a double is concatenated with
                    // its decimal part.
                    byteMyVipActivity.price = Double.parseDouble(byteMyVipActivity.vipPriceList.get(position).getRmb());
                    byteMyVipActivity.tvTotalPrice.setText("¥" + (byteMyVipActivity.price - byteMyVipActivity.couponAmount));
                    byteMyVipActivity.updateBuyTips();
                    byteMyVipActivity.pendingCount = position;
                    // The coupon applies only when the price is strictly above the threshold; a
                    // price equal to it does not qualify.
                    byteMyVipActivity.useCoupon = byteMyVipActivity.price > byteMyVipActivity.couponThreshold;
                    byteMyVipActivity.refreshPrice();

                }
            }
        }
    }

    public ByteVipListRecycleAdapter(Context context, List<VipPriceModel> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.aviybn_item_byte_vip, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        VipPriceModel model = this.items.get(position);
        String time = model.getTime();
        String viptype = model.getPertype();
        String per = model.getPer();
        String rmbshow = model.getRmbshow();
        String rmb = model.getRmb();
        // 年 月 季 天
        int month = Integer.parseInt(time);
        String duration;
        // Reset first because holders are recycled; only the lifetime branch shows the badge
        // again, so a reused row never keeps a stale one.
        vh.rlTopSelectTips.setVisibility(View.INVISIBLE);
        if (month < 30) {
            duration = month + "天";
        } else if (month < 30 * 60) {
            duration = (month / 30) + "个月";
            if (month == 30) {
                duration = "包月";
            } else if (month == 30 * 3) {
                duration = "包季";
            } else if (month == 30 * 12) {
                duration = "包年";
            }
        } else {
            duration = "终身";
            vh.rlTopSelectTips.setVisibility(View.VISIBLE);
        }
        // type "0" shows the value as delivered
        if (!"0".equals(viptype)) {
            // Type "1" wraps per as a limited-time discount and "2" as a per-month price. Any
            // other value, null included, clears the line.
            if ("1".equals(viptype)) {
                per = "限时" + per + "折";
            } else if ("2".equals(viptype)) {
                per = "仅" + per + "元/月";
            } else {
                per = "";
            }
        }
        vh.tvDiscount.setText(per);
        // OR-ing the flag keeps the view's other paint flags and does no harm when the row is
        // bound again.
        vh.tvOneOriginalPrice.setPaintFlags(vh.tvOneOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        vh.tvOneMonth.setText(duration);
        vh.tvOneOriginalPrice.setText("¥ " + rmbshow);
        vh.tvOneDiscountPrice.setText(rmb);
        if (selectedPosition == position) {
            vh.rlOneMonth.setSelected(true);

        } else {
            vh.rlOneMonth.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
