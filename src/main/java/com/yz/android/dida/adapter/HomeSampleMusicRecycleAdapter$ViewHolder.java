/*
 * Abstract RecyclerView holder that hands its item view to the superclass. It leaves the onClick
 * body to concrete subclasses.
 */
package com.yz.android.dida.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

abstract class HomeSampleMusicRecycleAdapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected HomeSampleMusicRecycleAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
