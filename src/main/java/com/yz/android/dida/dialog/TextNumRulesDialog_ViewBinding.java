package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

/**
 * Binds imgCancel and routes its clicks to onClick through CancelClickListener. unbind releases
 * nothing.
 */
public class TextNumRulesDialog_ViewBinding implements Unbinder {

    public TextNumRulesDialog_ViewBinding(final TextNumRulesDialog target, View source) {
        View view = a1.c_2.b(source, R.id.imgCancel, "field 'imgCancel' and method 'onClick'");
        target.imgCancel = a1.c_2.a(view, R.id.imgCancel, "field 'imgCancel'", ImageView.class);
        view.setOnClickListener(new CancelClickListener(target));
    }

    @Override
    public void unbind() {
    }

}
