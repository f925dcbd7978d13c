package com.yz.android.dida.dialog;

import android.view.View;

/**
 * Forwards clicks on the Alipay row to TextNumOrderDialog.onViewClicked.
 */
public final class AliPayClickListener extends a1.b_2 {
    public final TextNumOrderDialog dialog;

    public AliPayClickListener(TextNumOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(View v) {
        dialog.onViewClicked(v);
    }
}
