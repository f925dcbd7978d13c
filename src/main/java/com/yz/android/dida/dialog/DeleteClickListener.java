package com.yz.android.dida.dialog;

import android.view.View;

import a1.b_2;

/**
 * Forwards the delete click to MakeTipsDialog.onClick.
 */
public final class DeleteClickListener extends b_2 {
    public final MakeTipsDialog dialog;

    public DeleteClickListener(MakeTipsDialog dialog) { this.dialog = dialog; }

    @Override
    public final void a(View view) { this.dialog.onClick(view); }
}
