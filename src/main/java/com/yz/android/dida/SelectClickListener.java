package com.yz.android.dida;

import binding.ViewClickListener;

import android.view.View;

public final class SelectClickListener extends ViewClickListener {
    public final ByteMainActivity activity;

    public SelectClickListener(ByteMainActivity byteMainActivity) {
        super();
        this.activity = byteMainActivity;
    }

    @Override
    public final void onViewClick(View v) {
        this.activity.onClick(v);
    }
}
