/*
 * Sends a debounced click to StorageDialogFragment.onClick, whose tv_cancel branch dismisses the
 * dialog and then calls the listener's onCancel if one is set.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StorageCancelClickListener extends DebouncingOnClickListener {
    public final StorageDialogFragment target;

    public StorageCancelClickListener(StorageDialogFragment storageDialogFragment) {
        this.target = storageDialogFragment;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
