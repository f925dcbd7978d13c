package com.yz.android.dida.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

/**
 * Looks up the row's required img_head ImageView, which findRequiredView demands be present and
 * castView demands be an ImageView. The result is kept in a local because the holder has no field
 * for it.
 */
public class UserWorksRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public UserWorksRecycleAdapter$ViewHolder_ViewBinding(UserWorksRecycleAdapter$ViewHolder viewHolder, View view) {
        ImageView imgHead = Utils.castView(Utils.findRequiredView(view, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
