/*
 * Looks up one required TextView by id in the given item view and casts it. unbind does nothing,
 * because no reference is stored.
 */
package com.yz.android.dida.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class LiveExampleRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LiveExampleRecycleAdapter$ViewHolder_ViewBinding(LiveExampleRecycleAdapter$ViewHolder holder, View view) {
        // The lookup fails with an exception naming the field if the id is missing or the view is
        // not a TextView.
        TextView tvName = Utils.castView(Utils.findRequiredView(view, 2131231560, "field 'tvName'"), 2131231560, "field 'tvName'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
