/*
 * Fills ServiceMssageProblemRecycleAdapter.ViewHolder.tv_pro with the row's TextView.
 * ButterKnife's findRequiredView throws when the row has no tv_pro view. unbind is empty, so the
 * reference stays set.
 */
package com.yz.android.dida.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class ServiceMssageProblemRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ServiceMssageProblemRecycleAdapter$ViewHolder_ViewBinding(ServiceMssageProblemRecycleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_pro = Utils.castView(Utils.findRequiredView(view, R.id.tv_pro, "field 'tv_pro'"), R.id.tv_pro, "field 'tv_pro'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
