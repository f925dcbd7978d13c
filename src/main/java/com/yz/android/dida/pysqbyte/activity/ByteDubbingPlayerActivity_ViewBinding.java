package com.yz.android.dida.pysqbyte.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import a1.b_2;
import a1.c_2;

import butterknife.Unbinder;

import com.yz.android.dida.R;

/**
 * Only llBack gets a click listener. The title, the right button and both lists are bound as
 * fields only.
 */
public class ByteDubbingPlayerActivity_ViewBinding implements Unbinder {
    public ByteDubbingPlayerActivity_ViewBinding(ByteDubbingPlayerActivity target, View source) {
        View view;
        view = c_2.b(source, R.id.llBack, "field 'back' and method 'onClick'");
        // The field here is named back, not llBack, to match the activity's field name.
        target.back = c_2.a(view, R.id.llBack, "field 'back'", LinearLayout.class);
        view.setOnClickListener(new BackClickListener(target));
        view = c_2.b(source, R.id.title, "field 'title'");
        target.title = c_2.a(view, R.id.title, "field 'title'", TextView.class);
        view = c_2.b(source, R.id.tv_right_btn, "field 'tvRightBtn'");
        target.tvRightBtn = c_2.a(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        view = c_2.b(source, R.id.tabRecyclerView, "field 'tabRecyclerView'");
        target.tabRecyclerView = c_2.a(view, R.id.tabRecyclerView, "field 'tabRecyclerView'", RecyclerView.class);
        view = c_2.b(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = c_2.a(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }

    public static final class BackClickListener extends b_2 {
        public final ByteDubbingPlayerActivity activity;

        public BackClickListener(ByteDubbingPlayerActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void a(View view) {
            // Calls the no-argument onClick, which only finishes the activity.
            activity.onClick();
        }
    }
}
