/*
 * Binds a MakeTtsDialog's title, loading indicator and message fields by finding each required id
 * in the inflated view and casting it to the field's type. No click listeners are attached.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.Utils;

public class MakeTtsDialog_ViewBinding implements Unbinder {

    public MakeTtsDialog_ViewBinding(final MakeTtsDialog dialog, View view) {
        dialog.tvTitle = Utils.castView(Utils.findRequiredView(view, 2131231646, "field 'tvTitle'"), 2131231646, "field 'tvTitle'",
                TextView.class);
        dialog.avi = Utils.castView(Utils.findRequiredView(view, 2131230836, "field 'avi'"), 2131230836, "field 'avi'",
                AVLoadingIndicatorView.class);
        dialog.tvMessage = Utils.castView(Utils.findRequiredView(view, 2131231553, "field 'tvMessage'"), 2131231553, "field 'tvMessage'",
                TextView.class);
    }

    /**
     * Nothing is released on unbind.
     */
    @Override
    public void unbind() {
        // 无需释放
    }
}
