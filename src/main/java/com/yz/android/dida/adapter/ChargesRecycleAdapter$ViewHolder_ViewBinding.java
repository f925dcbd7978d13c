/*
 * Fills the holder's two TextView fields by looking up each required view by id in the item view
 * and casting it. unbind clears nothing, so the holder keeps both views.
 */
package com.yz.android.dida.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class ChargesRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ChargesRecycleAdapter$ViewHolder_ViewBinding(ChargesRecycleAdapter.ViewHolder viewHolder, View view) {
        // Each lookup fails at once, naming the field, if the layout lacks that id or holds
        // another view type.
        viewHolder.tvTextRange = Utils.castView(Utils.findRequiredView(view, 2131231630, "field 'tvTextRange'"), 2131231630, "field 'tvTextRange'", TextView.class);
        viewHolder.tvGold = Utils.castView(Utils.findRequiredView(view, 2131231529, "field 'tvGold'"), 2131231529, "field 'tvGold'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
