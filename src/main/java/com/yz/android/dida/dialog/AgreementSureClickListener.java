/*
 * Forwards a debounced click on AgreementDialog's sure view to its onClick, which branches on the
 * view id; ButterKnife's base class filters rapid repeat clicks first.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AgreementSureClickListener extends DebouncingOnClickListener {
    private final AgreementDialog dialog;

    public AgreementSureClickListener(AgreementDialog target) {
        this.dialog = target;
    }

    @Override
    public final void doClick(View v) {
        dialog.onClick(v);
    }
}
