package com.yz.android.dida.pysqbyte.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

/**
 * Binds both lists and both text buttons by id. Both buttons route to onViewClicked, which tells
 * them apart by view id.
 */
public class ByteOnlineMusicFragment_ViewBinding implements Unbinder {
    public ByteOnlineMusicFragment_ViewBinding(ByteOnlineMusicFragment target, View source) {
        target.tabRecyclerView = a1.c_2.a(a1.c_2.b(source, 2131231420, "field 'tabRecyclerView'"), 2131231420, "field 'tabRecyclerView'", RecyclerView.class);
        target.recyclerView = a1.c_2.a(a1.c_2.b(source, 2131231301, "field 'recyclerView'"), 2131231301, "field 'recyclerView'", RecyclerView.class);
        View view = a1.c_2.b(source, 2131231496, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = a1.c_2.a(view, 2131231496, "field 'tvCancel'", TextView.class);
        view.setOnClickListener(new MusicCancelClickListener(target));
        view = a1.c_2.b(source, 2131231611, "field 'tvShareMusic' and method 'onViewClicked'");
        target.tvShareMusic = a1.c_2.a(view, 2131231611, "field 'tvShareMusic'", TextView.class);
        view.setOnClickListener(new MusicShareClickListener(target));
    }
}
