/*
 * Assigns the holder's tvName by looking up the required view by id in the item view and casting
 * it to TextView. unbind clears nothing.
 */
package com.yz.android.dida.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class LiveVoiceTabRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LiveVoiceTabRecycleAdapter$ViewHolder_ViewBinding(LiveVoiceTabRecycleAdapter.ViewHolder viewHolder, View view) {
        // Throws, naming the field, if the layout lacks the id or holds a different view type.
        viewHolder.tvName = Utils.castView(Utils.findRequiredView(view, 2131231560, "field 'tvName'"), 2131231560, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
