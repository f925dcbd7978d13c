/*
 * Passes debounced clicks on the user agreement row to AboutActivity.onClick, which opens the
 * agreement URL in WebviewActivity.
 */
package com.yz.android.dida.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UserAgreementClickListener extends DebouncingOnClickListener {
    private final AboutActivity activity;

    public UserAgreementClickListener(AboutActivity activityVar) {
        activity = activityVar;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
