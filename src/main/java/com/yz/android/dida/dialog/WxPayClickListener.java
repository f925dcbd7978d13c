package com.yz.android.dida.dialog;

import android.view.View;

/**
 * Forwards clicks on the WeChat Pay row to TextNumOrderDialog.onViewClicked.
 */
public final class WxPayClickListener extends a1.b_2 {
    public final TextNumOrderDialog dialog;

    public WxPayClickListener(TextNumOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(View v) {
        dialog.onViewClicked(v);
    }
}
