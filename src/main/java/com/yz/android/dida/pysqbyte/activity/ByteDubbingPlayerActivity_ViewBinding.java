/*
 * Binds the dubbing screen's five views by id into the activity's public fields; only the back
 * area gets a click listener.
 */
package com.yz.android.dida.pysqbyte.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class ByteDubbingPlayerActivity_ViewBinding implements Unbinder {
    public ByteDubbingPlayerActivity_ViewBinding(ByteDubbingPlayerActivity target, View source) {
        // Each lookup throws if the id is missing or the view is of another type, so the layout
        // must contain all five ids.
        View view;
        view = Utils.findRequiredView(source, R.id.llBack, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.llBack, "field 'back'", LinearLayout.class);
        view.setOnClickListener(new BackClickListener(target));
        view = Utils.findRequiredView(source, R.id.title, "field 'title'");
        target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'");
        target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tabRecyclerView, "field 'tabRecyclerView'");
        target.tabRecyclerView = Utils.castView(view, R.id.tabRecyclerView, "field 'tabRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * Leaves the bound fields and the click listener in place.
     */
    @Override
    public void unbind() {
    }

    /**
     * Forwards a back click to the activity's no-argument onClick, which finishes the screen.
     */
    public static final class BackClickListener extends DebouncingOnClickListener {
        public final ByteDubbingPlayerActivity activity;

        public BackClickListener(ByteDubbingPlayerActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            activity.onClick();
        }
    }
}
