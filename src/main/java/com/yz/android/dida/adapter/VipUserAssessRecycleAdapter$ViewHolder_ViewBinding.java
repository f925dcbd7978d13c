package com.yz.android.dida.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

/**
 * Sets VipUserAssessRecycleAdapter.ViewHolder.imgExample to the row's img_example ImageView. It is
 * called through ButterKnife.bind in that holder's constructor, and findRequiredView throws if the
 * id is missing. unbind releases nothing.
 */
public class VipUserAssessRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public VipUserAssessRecycleAdapter$ViewHolder_ViewBinding(VipUserAssessRecycleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.imgExample = Utils.castView(Utils.findRequiredView(view, R.id.img_example, "field 'imgExample'"), R.id.img_example, "field 'imgExample'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
