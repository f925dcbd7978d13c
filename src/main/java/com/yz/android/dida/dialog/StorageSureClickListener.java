package com.yz.android.dida.dialog;

import android.view.View;

import binding.ViewClickListener;

/**
 * Sends sure clicks to StorageDialogFragment.onClick, which dismisses and then calls onSure.
 */
public final class StorageSureClickListener extends ViewClickListener {
    public final StorageDialogFragment target;

    public StorageSureClickListener(StorageDialogFragment storageDialogFragment) {
        this.target = storageDialogFragment;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
