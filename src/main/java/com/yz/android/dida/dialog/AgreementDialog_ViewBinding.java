/*
 * Wires AgreementDialog's four text views and routes clicks on its cancel and sure views to
 * debounced listeners that call the dialog's onClick; ButterKnife.bind reaches this constructor
 * from the dialog's onCreate.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.android.dida.R;

public class AgreementDialog_ViewBinding implements Unbinder {
    public AgreementDialog_ViewBinding(AgreementDialog t, View source) {

        // findRequiredView throws IllegalStateException naming the quoted field when the id is
        // missing from the layout, and castView throws when the view is not a TextView.
        t.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        t.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'"), R.id.tvMessage, "field 'tvMessage'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
        t.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        // Each button gets its own listener instance, but both end in the same
        // AgreementDialog.onClick.
        view.setOnClickListener(new AgreementCancelClickListener(t));
        view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onClick'");
        t.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
        view.setOnClickListener(new AgreementSureClickListener(t));
    }

    @Override
    public void unbind() {
    }
}
