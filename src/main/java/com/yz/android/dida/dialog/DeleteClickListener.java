/*
 * Debounced click handler that passes each tapped view to MakeTipsDialog.onClick, where the view
 * id picks the action.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeleteClickListener extends DebouncingOnClickListener {
    public final MakeTipsDialog dialog;

    public DeleteClickListener(MakeTipsDialog dialog) { this.dialog = dialog; }

    @Override
    public final void doClick(View view) { this.dialog.onClick(view); }
}
