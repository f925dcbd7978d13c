package com.yz.android.dida.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder with no fields; it only passes the view up, and onClick is neither registered nor
 * does anything.
 */
class UserWorksRecycleAdapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected UserWorksRecycleAdapter$ViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View view) {
    }

}
