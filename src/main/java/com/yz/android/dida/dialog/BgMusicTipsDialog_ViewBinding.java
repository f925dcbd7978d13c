/*
 * Binds BgMusicTipsDialog's read view and routes its clicks, through a debounced listener, to the
 * dialog's onClick.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.android.dida.R;

public class BgMusicTipsDialog_ViewBinding implements Unbinder {

    public BgMusicTipsDialog_ViewBinding(BgMusicTipsDialog t, View source) {

        View view;
        view = Utils.findRequiredView(source, R.id.tvRead, "field 'tvRead' and method 'onClick'");
        t.tvRead = Utils.castView(view, R.id.tvRead, "field 'tvRead'", TextView.class);
        view.setOnClickListener(new MusicTipsReadClickListener(t));
    }

    @Override
    public void unbind() {
    }
}
