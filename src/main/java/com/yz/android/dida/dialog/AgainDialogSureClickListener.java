/*
 * Forwards a debounced click on AgreementAgainDialog's sure view to its onClick, which branches on
 * the view id; ButterKnife's base class filters rapid repeat clicks first.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AgainDialogSureClickListener extends DebouncingOnClickListener {
    private final AgreementAgainDialog dialog;

    public AgainDialogSureClickListener(AgreementAgainDialog target) {
        this.dialog = target;
    }

    @Override
    public final void doClick(View v) {
        dialog.onClick(v);
    }
}
