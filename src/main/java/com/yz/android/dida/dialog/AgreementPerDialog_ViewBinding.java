/*
 * Binds AgreementPerDialog's title and sure views and routes clicks on sure and cancel to
 * debounced listeners that call the dialog's onClick.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.android.dida.R;

public class AgreementPerDialog_ViewBinding implements Unbinder {

    public AgreementPerDialog_ViewBinding(AgreementPerDialog t, View source) {
        t.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onClick'");
        t.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
        view.setOnClickListener(new PerDialogSureClickListener(t));
        // The cancel view is looked up only to attach its listener, since the dialog declares no
        // field for it; it still must exist or findRequiredView throws.
        View view2 = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
        view2.setOnClickListener(new PerDialogCancelClickListener(t));

    }

    @Override
    public void unbind() {
    }
}
