/*
 * Forwards a debounced back click to AgreementActivity.onClick(). That no-argument method ignores
 * the view and finishes the screen.
 */
package com.yz.android.dida.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AgreementBackClickListener extends DebouncingOnClickListener {
    private final AgreementActivity activity;

    public AgreementBackClickListener(AgreementActivity activityVar) {
        activity = activityVar;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
