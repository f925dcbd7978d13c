package com.yz.android.dida.pysqbyte.dialog;

import binding.ViewBindingUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

/**
 * img_cancel and tv_open_vip get separate listener objects that both call onClick. onClick picks
 * the callback by view id, so the ids here and there must match.
 */
public class ByteTipsExportDialog_ViewBinding implements Unbinder
{
    public ByteTipsExportDialog_ViewBinding(ByteTipsExportDialog dialog, View view) {
        dialog.tvTitle = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view2 = ViewBindingUtils.findRequiredView(view, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
        dialog.imgCancel = ViewBindingUtils.castView(view2, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        view2.setOnClickListener(new ByteTipsExportCancelClickListener(dialog));
        dialog.tvMessage = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
        View view3 = ViewBindingUtils.findRequiredView(view, R.id.tv_open_vip, "field 'tvOpenVip' and method 'onClick'");
        dialog.tvOpenVip = ViewBindingUtils.castView(view3, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
        view3.setOnClickListener(new ByteTipsExportOpenVipClickListener(dialog));
    }
}
