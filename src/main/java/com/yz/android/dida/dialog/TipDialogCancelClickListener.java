/*
 * Forwards a debounced click on the second view wired in AgreementTipDialog_ViewBinding to the
 * dialog's onClick, which branches on the view id.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TipDialogCancelClickListener extends DebouncingOnClickListener {
    private final AgreementTipDialog dialog;

    public TipDialogCancelClickListener(AgreementTipDialog target) {
        this.dialog = target;
    }

    @Override
    public final void doClick(View v) {
        dialog.onClick(v);
    }
}
