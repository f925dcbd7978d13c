package com.yz.android.dida.pysqbyte.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import a1.b_2;
import a1.c_2;

import butterknife.Unbinder;

import com.yz.android.dida.R;
import com.yz.android.dida.viewpager.NoSlidingViewPager;

/**
 * Writes straight into the activity's public fields, so those fields must stay non-private and
 * keep these types.
 */
public class ByteBgMusicActivity_ViewBinding implements Unbinder {
    public ByteBgMusicActivity_ViewBinding(ByteBgMusicActivity target, View source) {
        View view;
        view = c_2.b(source, R.id.llBack, "field 'llBack' and method 'onClick'");
        target.llBack = c_2.a(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
        // Each clickable view gets its own listener class, but all four forward to the same
        // onClick, which dispatches on the view id. A new click target also needs a case there.
        view.setOnClickListener(new BackClickListener(target));
        view = c_2.b(source, R.id.tv_onlineMusic, "field 'tvOnlineMusic' and method 'onClick'");
        target.tvOnlineMusic = c_2.a(view, R.id.tv_onlineMusic, "field 'tvOnlineMusic'", TextView.class);
        view.setOnClickListener(new OnlineMusicClickListener(target));
        view = c_2.b(source, R.id.tv_localMusic, "field 'tvLocalMusic' and method 'onClick'");
        target.tvLocalMusic = c_2.a(view, R.id.tv_localMusic, "field 'tvLocalMusic'", TextView.class);
        view.setOnClickListener(new LocalMusicClickListener(target));
        view = c_2.b(source, R.id.img_statement, "field 'imgStatement' and method 'onClick'");
        target.imgStatement = c_2.a(view, R.id.img_statement, "field 'imgStatement'", ImageView.class);
        view.setOnClickListener(new StatementClickListener(target));
        // The pager only gets a field and no click handler, because it is not listed in @OnClick.
        view = c_2.b(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = c_2.a(view, R.id.viewPager, "field 'viewPager'", NoSlidingViewPager.class);
    }

    @Override
    public void unbind() {
    }

    /**
     * Keeps a strong reference to the activity for as long as the view holds this listener.
     */
    public static final class BackClickListener extends b_2 {
        public final ByteBgMusicActivity activity;

        public BackClickListener(ByteBgMusicActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void a(View view) {
            activity.onClick(view);
        }
    }

    public static final class OnlineMusicClickListener extends b_2 {
        public final ByteBgMusicActivity activity;

        public OnlineMusicClickListener(ByteBgMusicActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void a(View view) {
            activity.onClick(view);
        }
    }

    public static final class LocalMusicClickListener extends b_2 {
        public final ByteBgMusicActivity activity;

        public LocalMusicClickListener(ByteBgMusicActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void a(View view) {
            activity.onClick(view);
        }
    }

    public static final class StatementClickListener extends b_2 {
        public final ByteBgMusicActivity activity;

        public StatementClickListener(ByteBgMusicActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void a(View view) {
            activity.onClick(view);
        }
    }
}
