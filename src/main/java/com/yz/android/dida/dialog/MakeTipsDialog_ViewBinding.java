/*
 * Fills a MakeTipsDialog's title, message and delete-image fields by looking up each required id
 * in the inflated view. It then attaches a debounced DeleteClickListener to the delete image,
 * which routes taps to MakeTipsDialog.onClick.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MakeTipsDialog_ViewBinding implements Unbinder {

    public MakeTipsDialog_ViewBinding(final MakeTipsDialog dialog, View view) {
        dialog.tvTitle = Utils.castView(Utils.findRequiredView(view, 2131231646, "field 'tvTitle'"), 2131231646, "field 'tvTitle'",
                TextView.class);
        dialog.tvMessage = Utils.castView(Utils.findRequiredView(view, 2131231553, "field 'tvMessage'"), 2131231553, "field 'tvMessage'",
                TextView.class);
        View view1 = Utils.findRequiredView(view, 2131231013, "field 'imgDel' and method 'onClick'");
        dialog.imgDel = Utils.castView(view1, 2131231013, "field 'imgDel'", ImageView.class);
        view1.setOnClickListener(new DeleteClickListener(dialog));
    }

    /**
     * unbind releases nothing, so the fields keep their views.
     */
    @Override
    public void unbind() {
        // 无需释放
    }
}
