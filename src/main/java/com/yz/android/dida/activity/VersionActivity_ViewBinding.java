/*
 * Binds VersionActivity's six annotated views and routes clicks on the back and update views to
 * its onClick(View), which switches on the view id. Each lookup throws if the view is missing from
 * source or is not the requested type, and the message names the field. Clicks pass through a
 * DebouncingOnClickListener, which drops a repeat click that arrives right after one it has just
 * handled.
 */
package com.yz.android.dida.activity;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yz.android.dida.R;
import butterknife.Unbinder;

public class VersionActivity_ViewBinding implements Unbinder {
  public VersionActivity_ViewBinding(final VersionActivity target, View source) {
    View view = Utils.findRequiredView(source, 2131231121, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, 2131231121, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
          target.onClick(v);
      }
    });
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    // tvRightBtn is bound without a listener here; VersionActivity hides it in onCreate.
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, 2131231600, "field 'tvRightBtn'"), 2131231600, "field 'tvRightBtn'", TextView.class);
    target.tvVersion = Utils.castView(Utils.findRequiredView(source, 2131231665, "field 'tvVersion'"), 2131231665, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, 2131231654, "field 'tvUpdate' and method 'onClick'");
    target.tvUpdate = Utils.castView(view, 2131231654, "field 'tvUpdate'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
          target.onClick(v);
      }
    });
    target.imgLogo = Utils.castView(Utils.findRequiredView(source, 2131231023, "field 'imgLogo'"), 2131231023, "field 'imgLogo'", ImageView.class);
  }

  /**
   * unbind is empty, so the bound fields remain set after unbinding.
   */
  @Override
  public void unbind() {
  }
}
