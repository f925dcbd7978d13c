/*
 * Looks up one required TextView by id in the given item view and casts it. unbind has nothing to
 * release, because no field is stored.
 */
package com.yz.android.dida.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class BuyGoldRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BuyGoldRecycleViewAdapter$ViewHolder_ViewBinding(BuyGoldRecycleViewAdapter$ViewHolder holder, View view) {
        // The field name string is used only in the exception message when the view is missing or
        // has the wrong type.
        TextView tvZhekou = Utils.castView(Utils.findRequiredView(view, 2131231672, "field 'tvZhekou'"), 2131231672, "field 'tvZhekou'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
