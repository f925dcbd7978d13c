package com.yz.android.dida.dialog;

import android.view.View;

/**
 * Forwards clicks on the cancel image to TextNumRulesDialog.onClick.
 */
public final class CancelClickListener extends a1.b_2 {
    public final TextNumRulesDialog dialog;

    public CancelClickListener(TextNumRulesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(View v) {
        dialog.onClick(v);
    }
}
