/*
 * Fills the single name TextView of a dubbing category tab by numeric id; ButterKnife's Utils
 * throws an exception naming tvName if that view is missing or is not a TextView.
 */
package com.yz.android.dida.pysqbyte.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class ByteDubbingTabRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ByteDubbingTabRecycleAdapter$ViewHolder_ViewBinding(ByteDubbingTabRecycleAdapter.ViewHolder target, View source) {
        target.tvName = Utils.castView(Utils.findRequiredView(source, 2131231560, "field 'tvName'"), 2131231560, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
