package com.yz.android.dida.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

public class VersionActivity_ViewBinding implements Unbinder {
  public VersionActivity_ViewBinding(final VersionActivity target, View source) {
    // view is reused, so each listener must be set before the next lookup reassigns it.
    View view = a1.c_2.b(source, 2131231121, "field 'llBack' and method 'onClick'");
    target.llBack = a1.c_2.a(view, 2131231121, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new a1.b_2() {
      @Override
      public final void a(View v) {
          target.onClick(v);
      }
    });
    target.title = a1.c_2.a(a1.c_2.b(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = a1.c_2.a(a1.c_2.b(source, 2131231600, "field 'tvRightBtn'"), 2131231600, "field 'tvRightBtn'", TextView.class);
    target.tvVersion = a1.c_2.a(a1.c_2.b(source, 2131231665, "field 'tvVersion'"), 2131231665, "field 'tvVersion'", TextView.class);
    view = a1.c_2.b(source, 2131231654, "field 'tvUpdate' and method 'onClick'");
    target.tvUpdate = a1.c_2.a(view, 2131231654, "field 'tvUpdate'", TextView.class);
    view.setOnClickListener(new a1.b_2() {
      @Override
      public final void a(View v) {
          target.onClick(v);
      }
    });
    target.imgLogo = a1.c_2.a(a1.c_2.b(source, 2131231023, "field 'imgLogo'"), 2131231023, "field 'imgLogo'", ImageView.class);
  }
}
