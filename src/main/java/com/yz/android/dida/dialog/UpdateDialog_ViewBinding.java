/*
 * Binds UpdateDialog's four text views from source by id, and each one is required. It attaches
 * UpdateCancelClickListener, which calls UpdateDialog.onClick, to tvCancel, and SureClickListener
 * to tvSure. unbind does nothing.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import butterknife.internal.Utils;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class UpdateDialog_ViewBinding implements Unbinder {
    public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'"), R.id.tvMessage, "field 'tvMessage'", TextView.class);
        // The view variable is reused, first for tvCancel and then for tvSure, and each view gets
        // its listener right after its own lookup.
        View view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        view.setOnClickListener(new UpdateCancelClickListener(target));
        view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
        view.setOnClickListener(new SureClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
