/*
 * Shows one row per ChargesListBean. Each holder inflates item_charges and gets its two text views
 * through ButterKnife, and each bind writes a word-range label and a coin label into them. The
 * constructor stores the caller's list reference, so later edits to that list appear only after
 * the caller notifies the adapter.
 */
package com.yz.android.dida.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yz.android.dida.bean.ChargesListBean;

import java.util.List;
import java.util.Objects;
import com.yz.android.dida.R;

/**
 * Both fields are public and read directly on every bind and count.
 */
public final class ChargesRecycleAdapter extends RecyclerView.Adapter<ChargesRecycleAdapter.ViewHolder> {
    public List<ChargesListBean> beans;
    public Context context;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_gold)
        public TextView tvGold;
        @BindView(R.id.tv_text_range)
        public TextView tvTextRange;

        public ViewHolder(View view) {
            super(view);
            // Binding must come before any bind call, since onBindViewHolder writes to tvTextRange
            // and tvGold.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            Objects.requireNonNull(ChargesRecycleAdapter.this);
        }
    }

    public ChargesRecycleAdapter(Context context, List<ChargesListBean> list) {
        this.context = context;
        this.beans = list;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        ChargesListBean chargesListBean = this.beans.get(position);
        String jb = chargesListBean.getJb();
        // Range label from the bean's min and max; for example, txtmin "1" and txtmax "500" give
        // "1-500字". A null getter result prints as "null".
        String textRange = chargesListBean.getTxtmin() + "-" + chargesListBean.getTxtmax() + "字";
        // The coin count is suffixed; for example, jb "20" gives "20金币".
        String gold = jb + "金币";
        viewHolder.tvTextRange.setText(textRange);
        viewHolder.tvGold.setText(gold);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while still
        // applying the parent's layout params.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_charges, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.beans.size();
    }
}
