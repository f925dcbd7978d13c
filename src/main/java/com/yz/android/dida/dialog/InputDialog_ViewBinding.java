/*
 * Wires an InputDialog to its inflated layout. Each required view is found by numeric id and cast
 * into the dialog's public field. The cancel and sure views also get debounced listeners, and both
 * listeners route back to InputDialog.onClick.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class InputDialog_ViewBinding implements Unbinder {

    public InputDialog_ViewBinding(final InputDialog dialog, View view) {
        dialog.tvTitle = Utils.castView(Utils.findRequiredView(view, 2131231646, "field 'tvTitle'"), 2131231646, "field 'tvTitle'", TextView.class);
        dialog.etInput = Utils.castView(Utils.findRequiredView(view, 2131230953, "field 'etInput'"), 2131230953, "field 'etInput'", EditText.class);
        // One lookup serves two uses: the same view is cast into the field and given the listener.
        View view1 = Utils.findRequiredView(view, 2131231496, "field 'tvCancel' and method 'onClick'");
        dialog.tvCancel = Utils.castView(view1, 2131231496, "field 'tvCancel'", TextView.class);
        view1.setOnClickListener(new CancelClickListener(dialog));
        View view2 = Utils.findRequiredView(view, 2131231621, "field 'tvSure' and method 'onClick'");
        dialog.tvSure = Utils.castView(view2, 2131231621, "field 'tvSure'", TextView.class);
        view2.setOnClickListener(new SureClickListener(dialog));
    }

    @Override
    public void unbind() {
        // 无需释放
    }
}
