package com.yz.android.dida;

import binding.ViewClickListener;

import android.view.View;

public final class RightBtnClickListener extends ViewClickListener {
    public final ByteMainActivity activity;

    public RightBtnClickListener(ByteMainActivity byteMainActivity) {
        super();
        this.activity = byteMainActivity;
    }

    @Override
    public final void onViewClick(View v) {
        this.activity.onClick(v);
    }
}
