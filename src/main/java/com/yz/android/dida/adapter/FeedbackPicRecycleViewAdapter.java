/*
 * Shows a grid or list of pictures from picPaths, each loaded by Glide into a center-cropped image
 * with a delete icon. Both the row and its delete icon route clicks to the holder's onClick. When
 * a listener is set, onClick treats it as a FeedbackActivity. A click on the delete icon removes
 * that entry from the activity's picList, refreshes the activity's picAdapter and calls
 * onPicListChanged. picPaths is only assigned from outside, and must be set before the list is
 * laid out, since getItemCount and onBindViewHolder read it.
 */
package com.yz.android.dida.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yz.android.dida.activity.FeedbackActivity;

import java.util.List;
import com.yz.android.dida.R;

public final class FeedbackPicRecycleViewAdapter extends RecyclerView.Adapter<FeedbackPicRecycleViewAdapter.ViewHolder> {
    public Context context;
    public OnPicDeleteListener listener;
    /**
     * Read directly for the count and for each bind; the constructor leaves it unset.
     */
    public List<String> picPaths;

    public interface OnPicDeleteListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_del)
        public ImageView imgDel;
        @BindView(R.id.img_pic)
        public ImageView imgPic;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            // The delete icon shares this handler, and onClick tells the two apart by view id, so
            // a click on the row itself removes nothing.
            this.imgDel.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            OnPicDeleteListener onPicDeleteListener = FeedbackPicRecycleViewAdapter.this.listener;
            if (onPicDeleteListener != null) {
                // Holds RecyclerView.NO_POSITION while the holder is being removed or laid out,
                // which the check below filters out.
                int adapterPosition = getAdapterPosition();
                // The listener must be a FeedbackActivity; any other implementation makes this
                // cast throw.
                FeedbackActivity feedbackActivity = (FeedbackActivity) onPicDeleteListener;
                if (view.getId() == R.id.img_del && adapterPosition != RecyclerView.NO_POSITION) {
                    feedbackActivity.picList.remove(adapterPosition);
                    feedbackActivity.picAdapter.notifyItemRemoved(adapterPosition);
                    // Rebinds the rows that slid up so their holders report new positions; for
                    // example, removing index 1 of 3 pictures leaves 2, giving the range (1, 2).
                    feedbackActivity.picAdapter.notifyItemRangeChanged(adapterPosition, feedbackActivity.picList.size());
                    feedbackActivity.picAdapter.notifyDataSetChanged();
                    feedbackActivity.onPicListChanged();
                }
            }
        }
    }

    public FeedbackPicRecycleViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        String str = this.picPaths.get(position);
        // DiskCacheStrategy.RESOURCE caches the decoded, transformed image rather than the source
        // file.
        Glide.with(this.context).load(str).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.imgPic);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_feedback_pic, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.picPaths.size();
    }
}
