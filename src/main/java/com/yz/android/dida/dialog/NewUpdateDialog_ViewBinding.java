/*
 * Wires the update dialog's views into NewUpdateDialog's fields as soon as the binding is
 * constructed, so the target's fields are usable right after this constructor returns. Each lookup
 * fails at once with a message naming the field if the view is missing or has another type.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.android.dida.R;

/**
 * Binds the NewUpdateDialog views. The sure and close clicks both go to onClick, which tells them
 * apart by the view id.
 */
public class NewUpdateDialog_ViewBinding implements Unbinder {
    public NewUpdateDialog_ViewBinding(final NewUpdateDialog target, View source) {
        // One debounced listener serves both clickable views, so a second tap that arrives before
        // the first has been handled is dropped instead of calling onClick twice.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        };
        // The view local is reused, so its lookup, cast and setOnClickListener must stay together
        // for each view; reordering them would attach the listener to the wrong view.
        View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view.setOnClickListener(listener);
        // imgUpdateInfo is only bound, with no listener, so taps on it never reach onClick.
        target.imgUpdateInfo = Utils.castView(Utils.findRequiredView(source, R.id.img_update_info, "field 'imgUpdateInfo'"), R.id.img_update_info, "field 'imgUpdateInfo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
        target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
        view.setOnClickListener(listener);
        target.rlBody = Utils.castView(Utils.findRequiredView(source, 2131231161, "field 'rlBody'"), 2131231161, "field 'rlBody'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
