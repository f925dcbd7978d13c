/*
 * Wires the background music screen's views by hand. The constructor looks up each required view
 * in source, casts it into the matching public field of the target activity, and attaches a
 * listener to the four clickable ones. Each listener class keeps the activity and forwards the
 * click to its onClick(View), which branches on the view id. The pager gets no listener.
 */
package com.yz.android.dida.pysqbyte.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.yz.android.dida.R;
import com.yz.android.dida.viewpager.NoSlidingViewPager;

public class ByteBgMusicActivity_ViewBinding implements Unbinder {
    public ByteBgMusicActivity_ViewBinding(ByteBgMusicActivity target, View source) {
        // findRequiredView throws when an id is missing from the layout and castView throws when
        // the view is not of the given class, each using the quoted text in its message.
        View view;
        view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new BackClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_onlineMusic, "field 'tvOnlineMusic' and method 'onClick'");
        target.tvOnlineMusic = Utils.castView(view, R.id.tv_onlineMusic, "field 'tvOnlineMusic'", TextView.class);
        view.setOnClickListener(new OnlineMusicClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_localMusic, "field 'tvLocalMusic' and method 'onClick'");
        target.tvLocalMusic = Utils.castView(view, R.id.tv_localMusic, "field 'tvLocalMusic'", TextView.class);
        view.setOnClickListener(new LocalMusicClickListener(target));
        view = Utils.findRequiredView(source, R.id.img_statement, "field 'imgStatement' and method 'onClick'");
        target.imgStatement = Utils.castView(view, R.id.img_statement, "field 'imgStatement'", ImageView.class);
        view.setOnClickListener(new StatementClickListener(target));
        view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", NoSlidingViewPager.class);
    }

    /**
     * Nothing is released here; the fields and listeners stay set on the activity.
     */
    @Override
    public void unbind() {
    }

    /**
     * Back area listener: the debouncing base calls doClick for each accepted click, and
     * activity.onClick finishes the screen for the llBack id.
     */
    public static final class BackClickListener extends DebouncingOnClickListener {
        public final ByteBgMusicActivity activity;

        public BackClickListener(ByteBgMusicActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            activity.onClick(view);
        }
    }

    /**
     * Online tab listener; the shared onClick maps tv_onlineMusic to tab 0.
     */
    public static final class OnlineMusicClickListener extends DebouncingOnClickListener {
        public final ByteBgMusicActivity activity;

        public OnlineMusicClickListener(ByteBgMusicActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            activity.onClick(view);
        }
    }

    /**
     * Local tab listener; the shared onClick maps tv_localMusic to tab 1.
     */
    public static final class LocalMusicClickListener extends DebouncingOnClickListener {
        public final ByteBgMusicActivity activity;

        public LocalMusicClickListener(ByteBgMusicActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            activity.onClick(view);
        }
    }

    /**
     * Statement icon listener; the shared onClick opens a new statement dialog.
     */
    public static final class StatementClickListener extends DebouncingOnClickListener {
        public final ByteBgMusicActivity activity;

        public StatementClickListener(ByteBgMusicActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            activity.onClick(view);
        }
    }
}
