/*
 * ButterKnife.bind builds this binding for ByteTipsExportDialog. It stores the title, cancel
 * image, message and action text views in the dialog's fields. The cancel image and the action
 * text get separate debounced listeners, and both call onClick. findRequiredView and castView
 * throw if an id is missing or the view type differs, naming the field.
 */
package com.yz.android.dida.pysqbyte.dialog;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class ByteTipsExportDialog_ViewBinding implements Unbinder
{
    public ByteTipsExportDialog_ViewBinding(ByteTipsExportDialog dialog, View view) {
        dialog.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
        dialog.imgCancel = Utils.castView(view2, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        view2.setOnClickListener(new ByteTipsExportCancelClickListener(dialog));
        dialog.tvMessage = Utils.castView(Utils.findRequiredView(view, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.tv_open_vip, "field 'tvOpenVip' and method 'onClick'");
        dialog.tvOpenVip = Utils.castView(view3, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
        view3.setOnClickListener(new ByteTipsExportOpenVipClickListener(dialog));
    }

    @Override
    public void unbind() {
    }
}
