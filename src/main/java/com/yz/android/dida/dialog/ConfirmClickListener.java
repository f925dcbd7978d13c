package com.yz.android.dida.dialog;

import android.view.View;

/**
 * Forwards clicks on the confirm button to TextNumOrderDialog.onViewClicked.
 */
public final class ConfirmClickListener extends a1.b_2 {
    public final TextNumOrderDialog dialog;

    public ConfirmClickListener(TextNumOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(View v) {
        dialog.onViewClicked(v);
    }
}
