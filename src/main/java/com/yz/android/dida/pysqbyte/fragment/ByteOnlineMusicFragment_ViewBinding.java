/*
 * Binds ByteOnlineMusicFragment's two lists and two text buttons by resource id under the source
 * view, throwing if any view is missing or of another type. Both buttons get debouncing listeners
 * that forward to onViewClicked, which picks the action by the clicked view's id.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ByteOnlineMusicFragment_ViewBinding implements Unbinder {
    public ByteOnlineMusicFragment_ViewBinding(ByteOnlineMusicFragment target, View source) {
        target.tabRecyclerView = Utils.castView(Utils.findRequiredView(source, 2131231420, "field 'tabRecyclerView'"), 2131231420, "field 'tabRecyclerView'", RecyclerView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, 2131231301, "field 'recyclerView'"), 2131231301, "field 'recyclerView'", RecyclerView.class);
        // One lookup feeds both the field and the listener, so tvCancel and its click source are
        // the same view.
        View view = Utils.findRequiredView(source, 2131231496, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, 2131231496, "field 'tvCancel'", TextView.class);
        view.setOnClickListener(new MusicCancelClickListener(target));
        view = Utils.findRequiredView(source, 2131231611, "field 'tvShareMusic' and method 'onViewClicked'");
        target.tvShareMusic = Utils.castView(view, 2131231611, "field 'tvShareMusic'", TextView.class);
        view.setOnClickListener(new MusicShareClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
