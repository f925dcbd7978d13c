package com.yz.android.dida.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

/**
 * Sets SpeechRecycleViewAdapter$ViewHolder.tvText to the row's tv_text TextView. findRequiredView
 * throws if the id is missing, and castView throws if it is not a TextView. unbind clears nothing.
 */
public class SpeechRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SpeechRecycleViewAdapter$ViewHolder_ViewBinding(SpeechRecycleViewAdapter$ViewHolder viewHolder, View view) {
        viewHolder.tvText = Utils.castView(Utils.findRequiredView(view, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
