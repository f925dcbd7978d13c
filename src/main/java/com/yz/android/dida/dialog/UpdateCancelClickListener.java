package com.yz.android.dida.dialog;

import android.view.View;

/**
 * Forwards clicks on the cancel button to UpdateDialog.onClick.
 */
public final class UpdateCancelClickListener extends a1.b_2 {
    public final UpdateDialog dialog;

    public UpdateCancelClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(View v) {
        dialog.onClick(v);
    }
}
