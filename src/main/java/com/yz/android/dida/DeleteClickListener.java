package com.yz.android.dida;

import binding.ViewClickListener;

import android.view.View;

public final class DeleteClickListener extends ViewClickListener {
    public final ByteMainActivity activity;

    public DeleteClickListener(ByteMainActivity byteMainActivity) {
        super();
        this.activity = byteMainActivity;
    }

    @Override
    public final void onViewClick(View v) {
        this.activity.onClick(v);
    }
}
