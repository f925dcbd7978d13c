package com.yz.android.dida.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder with no fields; it only passes the view to RecyclerView, and its empty onClick is
 * never registered here.
 */
class TextExampleRecycleViewAdapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected TextExampleRecycleViewAdapter$ViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View view) {
    }

}
