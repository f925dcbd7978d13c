package com.yz.android.dida.adapter;

import binding.ViewBindingUtils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class ChargesRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ChargesRecycleAdapter$ViewHolder_ViewBinding(ChargesRecycleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvTextRange = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, 2131231630, "field 'tvTextRange'"), 2131231630, "field 'tvTextRange'", TextView.class);
        viewHolder.tvGold = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, 2131231529, "field 'tvGold'"), 2131231529, "field 'tvGold'", TextView.class);
    }
}
