/*
 * Finds one required ImageView by id in the given item view and casts it. unbind has nothing to
 * release, because the binding stores no reference.
 */
package com.yz.android.dida.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

public class ConsumeBillRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ConsumeBillRecycleViewAdapter$ViewHolder_ViewBinding(ConsumeBillRecycleViewAdapter$ViewHolder holder, View view) {
        // findRequiredView throws with the field name if the id is missing. castView throws if the
        // view is not an ImageView.
        ImageView imgHead = Utils.castView(Utils.findRequiredView(view, 2131231018, "field 'imgHead'"), 2131231018, "field 'imgHead'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
