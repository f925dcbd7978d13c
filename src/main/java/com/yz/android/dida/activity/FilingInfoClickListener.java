/*
 * Forwards debounced clicks on the filing row to AboutActivity.onClick, whose tv_filing_info case
 * shows the copy-and-open confirmation dialog.
 */
package com.yz.android.dida.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FilingInfoClickListener extends DebouncingOnClickListener {
    private final AboutActivity activity;

    public FilingInfoClickListener(AboutActivity activityVar) {
        activity = activityVar;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
