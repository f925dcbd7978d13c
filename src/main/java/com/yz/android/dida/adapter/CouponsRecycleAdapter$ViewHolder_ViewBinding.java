/*
 * Looks up one required TextView by id in the item view and casts it. unbind is empty, because
 * nothing is stored to clear.
 */
package com.yz.android.dida.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class CouponsRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CouponsRecycleAdapter$ViewHolder_ViewBinding(CouponsRecycleAdapter$ViewHolder holder, View view) {
        // The lookup throws, naming the field, when the id is absent or the view is not a
        // TextView.
        TextView tvYhqdesp = Utils.castView(Utils.findRequiredView(view, 2131231671, "field 'tvYhqdesp'"), 2131231671, "field 'tvYhqdesp'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
