/*
 * Binds WebviewActivity's seven annotated views, throwing if any is missing from source or of the
 * wrong type, and forwards clicks on the back view to the activity's onClick. That call passes no
 * view because WebviewActivity's onClick takes no parameter. The click goes through a
 * DebouncingOnClickListener, which drops a repeat click that arrives right after one it has just
 * handled.
 */
package com.yz.android.dida.activity;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import butterknife.internal.Utils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yz.android.dida.R;
import butterknife.Unbinder;

public class WebviewActivity_ViewBinding implements Unbinder {
  public WebviewActivity_ViewBinding(final WebviewActivity target, View source) {
    View view = Utils.findRequiredView(source, 2131231121, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, 2131231121, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
          target.onClick();
      }
    });
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, 2131231600, "field 'tvRightBtn'"), 2131231600, "field 'tvRightBtn'", TextView.class);
    // webview must be a WebView in the layout; onCreate configures it right after binding.
    target.webview = Utils.castView(Utils.findRequiredView(source, 2131231693, "field 'webview'"), 2131231693, "field 'webview'", WebView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, 2131231290, "field 'progressBar'"), 2131231290, "field 'progressBar'", ProgressBar.class);
    target.framelayout = Utils.castView(Utils.findRequiredView(source, 2131230977, "field 'framelayout'"), 2131230977, "field 'framelayout'", FrameLayout.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, 2131231183, "field 'llPublicTitle'"), 2131231183, "field 'llPublicTitle'", LinearLayout.class);
  }

  /**
   * unbind is empty, so the bound fields remain set after unbinding.
   */
  @Override
  public void unbind() {
  }
}
