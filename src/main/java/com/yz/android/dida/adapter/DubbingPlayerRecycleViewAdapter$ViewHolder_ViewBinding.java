/*
 * Finds a required ImageView by id in the given item view and casts it. unbind releases nothing,
 * because the binding keeps no field.
 */
package com.yz.android.dida.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

public class DubbingPlayerRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DubbingPlayerRecycleViewAdapter$ViewHolder_ViewBinding(DubbingPlayerRecycleViewAdapter$ViewHolder holder, View view) {
        // Both Utils calls fail with an exception naming the field if the view is absent or of
        // another type.
        ImageView imgHead = Utils.castView(Utils.findRequiredView(view, 2131231018, "field 'imgHead'"), 2131231018, "field 'imgHead'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
