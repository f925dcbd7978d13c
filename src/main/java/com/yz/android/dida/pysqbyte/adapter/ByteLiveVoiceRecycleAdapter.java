/*
 * Shows voice rows, each with a round cover, the speaker's name, a description and a count of how
 * many people chose that voice, all drawn from this adapter's items. A tap anywhere on a row goes
 * to one onClick. That handler casts listener to ByteLiveVoiceFragment and checks the position
 * against that fragment's voices list rather than items.
 */
package com.yz.android.dida.pysqbyte.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.yz.android.dida.R;
import com.yz.android.dida.newapibean.v2model.LiveListV3Response;
import com.yz.android.dida.pysqbyte.fragment.liveVoice.ByteLiveVoiceFragment;

import java.util.List;

public final class ByteLiveVoiceRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<LiveListV3Response.ModelBean.ListBean> items;
    /**
     * Null until set from outside, which leaves taps ignored; when set it must be a
     * ByteLiveVoiceFragment.
     */
    public VoiceItemClickListener listener;

    public ByteLiveVoiceRecycleAdapter(Context context, List<LiveListV3Response.ModelBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        LiveListV3Response.ModelBean.ListBean entity = items.get(position);

        // default_head covers both the loading time and a failed load. The RESOURCE disk cache
        // keeps the circle-cropped result, so rebinding a row need not decode the source again.
        Glide.with(context)
                .load(entity.getCover())
                .centerCrop()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder1.imgHead);

        holder1.tvName.setText(entity.getSpeakername());
        holder1.tvIntroduce.setText(entity.getDesp());
        // Wraps the count in the label text; for example, a musicnum of 12 gives "(12人选择)".
        holder1.tvSelectNum.setText("(" + entity.getMusicnum() + "人选择)");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.aa_byte_item_live_voice, parent, false);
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
        @BindView(R.id.tv_select_num)
        public TextView tvSelectNum;
        @BindView(R.id.tv_introduce)
        public TextView tvIntroduce;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the row itself is a click target here; no child view gets a listener.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                int adapterPosition = getAdapterPosition();
                // Throws ClassCastException if listener is any other implementation of
                // VoiceItemClickListener.
                ByteLiveVoiceFragment fragment = (ByteLiveVoiceFragment) listener;
                // The lower bound handles -1 from getAdapterPosition. The bounds use
                // fragment.voices, not items.
                if (adapterPosition >= 0 && adapterPosition < fragment.voices.size()) {
                    fragment.voices.get(adapterPosition).getSpeakerid();
                }
            }
        }
    }

    public interface VoiceItemClickListener {
    }
}
