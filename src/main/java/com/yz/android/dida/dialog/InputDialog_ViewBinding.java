package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import a1.c_2;

public class InputDialog_ViewBinding implements Unbinder {

    public InputDialog_ViewBinding(final InputDialog dialog, View view) {
        dialog.tvTitle = c_2.a(c_2.b(view, 2131231646, "field 'tvTitle'"), 2131231646, "field 'tvTitle'", TextView.class);
        dialog.etInput = c_2.a(c_2.b(view, 2131230953, "field 'etInput'"), 2131230953, "field 'etInput'", EditText.class);
        View view1 = c_2.b(view, 2131231496, "field 'tvCancel' and method 'onClick'");
        dialog.tvCancel = c_2.a(view1, 2131231496, "field 'tvCancel'", TextView.class);
        // Both buttons go to InputDialog.onClick, which picks the action by the clicked view's id.
        view1.setOnClickListener(new CancelClickListener(dialog));
        View view2 = c_2.b(view, 2131231621, "field 'tvSure' and method 'onClick'");
        dialog.tvSure = c_2.a(view2, 2131231621, "field 'tvSure'", TextView.class);
        view2.setOnClickListener(new SureClickListener(dialog));
    }

    @Override
    public void unbind() {
        // 无需释放
    }
}
