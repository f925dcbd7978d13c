/*
 * Forwards debounced clicks on the second web page row to AboutActivity.onClick, which takes that
 * page's URL and title from resources.
 */
package com.yz.android.dida.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WebPageTwoClickListener extends DebouncingOnClickListener {
    private final AboutActivity activity;

    public WebPageTwoClickListener(AboutActivity activityVar) {
        activity = activityVar;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
