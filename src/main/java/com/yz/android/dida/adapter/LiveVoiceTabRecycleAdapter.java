/*
 * Draws a row of category tabs, one per ModelBean, showing each catname and highlighting the tab
 * at selectedPosition. A tap goes to the holder's onClick, which treats the listener as a
 * ByteLiveVoiceFragment. It writes the tapped position into that fragment's tabAdapter, redraws
 * every tab so the highlight moves, and then asks the fragment to load that tab. Selection state
 * lives only in selectedPosition, so whoever changes it must notify the adapter for the styling to
 * follow.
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

import com.yz.android.dida.newapibean.v2model.LiveListV3Response;
import com.yz.android.dida.pysqbyte.fragment.liveVoice.ByteLiveVoiceFragment;

import java.util.List;
import com.yz.android.dida.R;

public final class LiveVoiceTabRecycleAdapter extends RecyclerView.Adapter<LiveVoiceTabRecycleAdapter.ViewHolder> {
    public Context context;
    public OnTabSelectListener listener;
    public List<LiveListV3Response.ModelBean> models;
    /**
     * Starts at 0 as an int field default, so the first tab is highlighted until a tap changes it.
     */
    public int selectedPosition;

    public interface OnTabSelectListener {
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
            OnTabSelectListener onTabSelectListener = LiveVoiceTabRecycleAdapter.this.listener;
            if (onTabSelectListener != null) {
                int adapterPosition = getAdapterPosition();
                // A holder mid-removal or mid-layout has no position, so the tap is ignored rather
                // than selecting a bogus tab.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The listener must be a ByteLiveVoiceFragment, or this cast throws.
                ByteLiveVoiceFragment byteLiveVoiceFragment = (ByteLiveVoiceFragment) onTabSelectListener;
                byteLiveVoiceFragment.tabAdapter.selectedPosition = adapterPosition;
                // A full refresh is needed because both the previously selected tab and the new
                // one must rebind to swap styles.
                byteLiveVoiceFragment.tabAdapter.notifyDataSetChanged();
                // Loading runs after the highlight update, using the same position.
                byteLiveVoiceFragment.loadTab(adapterPosition);
            }
        }
    }

    public LiveVoiceTabRecycleAdapter(Context context, List<LiveListV3Response.ModelBean> list) {
        this.context = context;
        this.models = list;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        String catname = this.models.get(position).getCatname();
        viewHolder.tvName.setText(catname);
        // Both branches set the background and the color, because recycled holders keep the
        // styling of their last tab. For example, with selectedPosition 2, only row 2 gets
        // button_shape and the others get the normal style.
        if (this.selectedPosition == position) {
            viewHolder.tvName.setBackgroundResource(R.drawable.button_shape);
            viewHolder.tvName.setTextColor(this.context.getResources().getColor(R.color.color_tab_text_selected));
            // Returning here keeps the normal styling below from overwriting the highlight.
            return;
        }
        viewHolder.tvName.setBackgroundResource(R.drawable.bg_f0f0f0_20_shape);
        viewHolder.tvName.setTextColor(this.context.getResources().getColor(R.color.color_tab_text_normal));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_live_voice_tab, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.models.size();
    }
}
