package com.yz.android.dida.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.yz.android.dida.R;

/**
 * Looks up the row's required ll_item LinearLayout, which findRequiredView demands be present and
 * castView demands be a LinearLayout. The view is kept in a local because the holder declares no
 * matching field.
 */
public class TextExampleRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TextExampleRecycleViewAdapter$ViewHolder_ViewBinding(TextExampleRecycleViewAdapter$ViewHolder viewHolder, View view) {
        LinearLayout llItem = Utils.castView(Utils.findRequiredView(view, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'", LinearLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
