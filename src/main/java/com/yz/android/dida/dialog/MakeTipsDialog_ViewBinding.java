package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import a1.c_2;

public class MakeTipsDialog_ViewBinding implements Unbinder {

    public MakeTipsDialog_ViewBinding(final MakeTipsDialog dialog, View view) {
        dialog.tvTitle = c_2.a(c_2.b(view, 2131231646, "field 'tvTitle'"), 2131231646, "field 'tvTitle'",
                TextView.class);
        dialog.tvMessage = c_2.a(c_2.b(view, 2131231553, "field 'tvMessage'"), 2131231553, "field 'tvMessage'",
                TextView.class);
        View view1 = c_2.b(view, 2131231013, "field 'imgDel' and method 'onClick'");
        dialog.imgDel = c_2.a(view1, 2131231013, "field 'imgDel'", ImageView.class);
        view1.setOnClickListener(new DeleteClickListener(dialog));
    }

    @Override
    public void unbind() {
        // 无需释放
    }
}
