package com.yz.android.dida.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

public class WebviewActivity_ViewBinding implements Unbinder {
  public WebviewActivity_ViewBinding(final WebviewActivity target, View source) {
    // The id in the lookup and in the cast must match, or the field and the listener refer to
    // different views.
    View view = a1.c_2.b(source, 2131231121, "field 'llBack' and method 'onClick'");
    target.llBack = a1.c_2.a(view, 2131231121, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new a1.b_2() {
      @Override
      public final void a(View v) {
          // onClick() takes no argument, so the clicked view v is dropped.
          target.onClick();
      }
    });
    target.title = a1.c_2.a(a1.c_2.b(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = a1.c_2.a(a1.c_2.b(source, 2131231600, "field 'tvRightBtn'"), 2131231600, "field 'tvRightBtn'", TextView.class);
    target.webview = a1.c_2.a(a1.c_2.b(source, 2131231693, "field 'webview'"), 2131231693, "field 'webview'", WebView.class);
    target.progressBar = a1.c_2.a(a1.c_2.b(source, 2131231290, "field 'progressBar'"), 2131231290, "field 'progressBar'", ProgressBar.class);
    target.framelayout = a1.c_2.a(a1.c_2.b(source, 2131230977, "field 'framelayout'"), 2131230977, "field 'framelayout'", FrameLayout.class);
    target.llPublicTitle = a1.c_2.a(a1.c_2.b(source, 2131231183, "field 'llPublicTitle'"), 2131231183, "field 'llPublicTitle'", LinearLayout.class);
  }
}
