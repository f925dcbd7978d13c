/*
 * Forwards a debounced click on AgreementPerDialog's cancel view to its onClick, which calls the
 * listener's onCancel.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PerDialogCancelClickListener extends DebouncingOnClickListener {
    private final AgreementPerDialog dialog;

    public PerDialogCancelClickListener(AgreementPerDialog target) {
        this.dialog = target;
    }

    @Override
    public final void doClick(View v) {
        dialog.onClick(v);
    }
}
