/*
 * Relays a debounced click to StorageDialogFragment.onClick; the tv_sure branch there dismisses
 * the dialog first and only then calls onSure on any registered listener.
 */
package com.yz.android.dida.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StorageSureClickListener extends DebouncingOnClickListener {
    public final StorageDialogFragment target;

    public StorageSureClickListener(StorageDialogFragment storageDialogFragment) {
        this.target = storageDialogFragment;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
