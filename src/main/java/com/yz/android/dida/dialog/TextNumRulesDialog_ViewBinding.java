/*
 * Binds TextNumRulesDialog's imgCancel from source, throwing if the id is missing, and attaches
 * CancelClickListener to it; unbind does nothing.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import butterknife.internal.Utils;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class TextNumRulesDialog_ViewBinding implements Unbinder {

    public TextNumRulesDialog_ViewBinding(final TextNumRulesDialog target, View source) {
        // The same found view fills the field and receives the listener.
        View view = Utils.findRequiredView(source, R.id.imgCancel, "field 'imgCancel' and method 'onClick'");
        target.imgCancel = Utils.castView(view, R.id.imgCancel, "field 'imgCancel'", ImageView.class);
        view.setOnClickListener(new CancelClickListener(target));
    }

    @Override
    public void unbind() {
    }

}
