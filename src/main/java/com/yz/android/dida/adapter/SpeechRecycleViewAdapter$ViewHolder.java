package com.yz.android.dida.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.yz.android.dida.R;

/**
 * Speech row holder whose tvText is set by its generated ViewBinding. The constructor neither
 * binds nor registers a click listener, and onClick does nothing.
 */
class SpeechRecycleViewAdapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.tv_text)
    public TextView tvText;

    protected SpeechRecycleViewAdapter$ViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View view) {
    }
}
