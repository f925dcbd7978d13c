package com.yz.android.dida.activity;

import android.view.View;

import binding.ViewClickListener;

/**
 * Routes ll_back clicks into AboutActivity.onClick, whose ll_back case finishes the activity.
 */
public final class BackClickListener extends ViewClickListener {
    private final AboutActivity activity;

    public BackClickListener(AboutActivity aboutActivity) {
        activity = aboutActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
