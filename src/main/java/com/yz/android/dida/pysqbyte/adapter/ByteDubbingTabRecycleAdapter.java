/*
 * Shows the speaker categories as a row of tabs. The tab at selectedPosition gets the selected
 * background and text color, and every other tab gets the normal style. A tap only forwards the
 * view and its adapter position to the OnTabClickListener. This class never changes
 * selectedPosition itself, so the caller must update it and notify the adapter for the highlight
 * to move.
 */
package com.yz.android.dida.pysqbyte.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yz.android.dida.newapibean.v2model.QryTtsZhuboResponse;

import java.util.List;
import com.yz.android.dida.R;

public final class ByteDubbingTabRecycleAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<QryTtsZhuboResponse.TtsZhuboAllListBean> items;
    public OnTabClickListener listener;

    /**
     * Starts at 0, so the first tab is highlighted until the caller changes it. A value outside 0
     * to size minus 1 highlights no tab.
     */
    public int selectedPosition = 0;

    public interface OnTabClickListener {
        /**
         * Receives the tapped row view and its adapter position, which is never -1.
         */
        void onItemClick(View view, int position);
    }


    public ByteDubbingTabRecycleAdapter(Context context, List<QryTtsZhuboResponse.TtsZhuboAllListBean> infoList) {
        this.context = context;
        items = infoList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.aa_byte_item_dubbing_tab, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        String info = items.get(position).getCatname();
        viewHolder.tvName.setText(info);

        // Both branches set the background and the text color, so a recycled view never keeps
        // another tab's selected look.
        if (selectedPosition == position) {
            viewHolder.tvName.setBackgroundResource(R.drawable.button_shape);

            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_tab_text_selected));
        } else {
            viewHolder.tvName.setBackgroundResource(R.drawable.bg_f5f5f5_20_shape);

            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_tab_text_normal));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_name)
        public TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }


        @Override
        public final void onClick(View view) {
            // With no listener set, taps do nothing.
            if (listener != null) {
                int position = getAdapterPosition();
                // A holder without a position (-1) passes nothing to the listener.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onItemClick(view, position);
            }
        }
    }
}
