package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wang.avi.AVLoadingIndicatorView;

import a1.c_2;

public class MakeTtsDialog_ViewBinding implements Unbinder {

    public MakeTtsDialog_ViewBinding(final MakeTtsDialog dialog, View view) {
        dialog.tvTitle = c_2.a(c_2.b(view, 2131231646, "field 'tvTitle'"), 2131231646, "field 'tvTitle'",
                TextView.class);
        dialog.avi = c_2.a(c_2.b(view, 2131230836, "field 'avi'"), 2131230836, "field 'avi'",
                AVLoadingIndicatorView.class);
        dialog.tvMessage = c_2.a(c_2.b(view, 2131231553, "field 'tvMessage'"), 2131231553, "field 'tvMessage'",
                TextView.class);
    }

    @Override
    public void unbind() {
        // 无需释放
    }
}
