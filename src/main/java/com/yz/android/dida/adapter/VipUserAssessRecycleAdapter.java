/*
 * Shows VipUserAssessModel entries as image rows, one per list element. The adapter keeps the
 * given list by reference, so the row count follows its current size, and the list must not be
 * null. Each row loads its model's drawable id into imgExample; the holder registers itself as
 * click listener, but its onClick does nothing.
 */
package com.yz.android.dida.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yz.android.dida.R;
import com.yz.android.dida.bean.VipUserAssessModel;

import java.util.List;

public final class VipUserAssessRecycleAdapter extends RecyclerView.Adapter<VipUserAssessRecycleAdapter.ViewHolder> {
    public Context context;
    public List<VipUserAssessModel> models;

    public VipUserAssessRecycleAdapter(Context context, List<VipUserAssessModel> models) {
        this.context = context;
        this.models = models;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_user_assess, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // getImgId is an int, so Glide's load(Integer) treats it as an Android resource id rather
        // than a URL.
        final int imgId = models.get(position).getImgId();
        // Using the adapter's context ties the request to that context's lifecycle rather than the
        // row's. fitCenter keeps the whole image visible, and RESOURCE caches the transformed
        // result.
        Glide.with(context).load(imgId).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.imgExample);

    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_example)
        public ImageView imgExample;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }

    }
}
