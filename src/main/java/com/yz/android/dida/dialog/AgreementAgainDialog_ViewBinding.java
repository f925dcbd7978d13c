/*
 * Wires AgreementAgainDialog's four text views and routes clicks on its cancel and sure views to
 * debounced listeners that call the dialog's onClick; ButterKnife.bind reaches this constructor
 * from the dialog's onCreate.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.android.dida.R;

public class AgreementAgainDialog_ViewBinding implements Unbinder {
    public AgreementAgainDialog_ViewBinding(AgreementAgainDialog t, View source) {

        // findRequiredView throws IllegalStateException naming the quoted field when the layout
        // lacks the id, and castView throws when the found view is not a TextView.
        t.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        t.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'"), R.id.tvMessage, "field 'tvMessage'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
        t.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        // The same view found above serves both the field and the click listener, so it is looked
        // up once.
        view.setOnClickListener(new AgainDialogCancelClickListener(t));
        view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onClick'");
        t.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
        view.setOnClickListener(new AgainDialogSureClickListener(t));
    }

    @Override
    public void unbind() {
    }
}
