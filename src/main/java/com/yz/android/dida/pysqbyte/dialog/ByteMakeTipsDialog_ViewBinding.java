/*
 * ButterKnife.bind builds this binding for ByteMakeTipsDialog. It finds the title, message and
 * close views in the inflated layout, stores them in the dialog's fields and wires the close view
 * to a debounced listener. findRequiredView throws if an id is absent, and its message uses the
 * quoted field description.
 */
package com.yz.android.dida.pysqbyte.dialog;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class ByteMakeTipsDialog_ViewBinding implements Unbinder
{
    public ByteMakeTipsDialog_ViewBinding(ByteMakeTipsDialog dialog, View view) {
        dialog.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        dialog.tvMessage = Utils.castView(Utils.findRequiredView(view, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.img_del, "field 'imgDel' and method 'onClick'");
        dialog.imgDel = Utils.castView(view2, R.id.img_del, "field 'imgDel'", TextView.class);
        view2.setOnClickListener(new ByteMakeTipsDialogClickListener(dialog));
    }

    @Override
    public void unbind() {
    }
}
