/*
 * Binds AgreementTipDialog's title and sure views and routes clicks on sure and on a second view
 * to debounced listeners that call the dialog's onClick.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.android.dida.R;

public class AgreementTipDialog_ViewBinding implements Unbinder {
    public AgreementTipDialog_ViewBinding(AgreementTipDialog target, View source) {

        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
        view.setOnClickListener(new TipDialogSureClickListener(target));
        // The view with this literal id gets TipDialogCancelClickListener, so its clicks reach
        // onClick, which acts only when the id matches one it tests.
        View view2 = Utils.findRequiredView(source, 2131231007, "method 'onClick'");
        view2.setOnClickListener(new TipDialogCancelClickListener(target));

    }

    @Override
    public void unbind() {
    }

}
