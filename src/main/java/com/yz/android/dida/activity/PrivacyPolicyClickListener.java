/*
 * Passes debounced clicks on the privacy row to AboutActivity.onClick, which opens the privacy
 * policy URL in WebviewActivity.
 */
package com.yz.android.dida.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PrivacyPolicyClickListener extends DebouncingOnClickListener {
    private final AboutActivity activity;

    public PrivacyPolicyClickListener(AboutActivity activityVar) {
        activity = activityVar;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
