package com.yz.android.dida.dialog;

import android.view.View;

/**
 * Forwards clicks on the sure button to UpdateDialog.onClick.
 */
public final class SureClickListener extends a1.b_2 {
    public final UpdateDialog dialog;

    public SureClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(View v) {
        dialog.onClick(v);
    }
}
