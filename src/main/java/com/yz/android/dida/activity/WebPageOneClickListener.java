/*
 * Forwards debounced clicks on the first web page row to AboutActivity.onClick, which takes that
 * page's URL and title from resources.
 */
package com.yz.android.dida.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WebPageOneClickListener extends DebouncingOnClickListener {
    private final AboutActivity activity;

    public WebPageOneClickListener(AboutActivity activityVar) {
        activity = activityVar;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
