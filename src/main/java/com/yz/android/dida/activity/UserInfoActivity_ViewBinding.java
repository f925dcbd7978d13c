/*
 * Binds UserInfoActivity's views into its fields and routes clicks on six of them to the
 * activity's single onClick(View), which must tell them apart by view id. Each lookup goes through
 * Utils.findRequiredView, which throws when the view is absent from source, and Utils.castView,
 * which throws when the view has the wrong type; the quoted description names the field in that
 * error. Every listener is a DebouncingOnClickListener, which drops a repeat click that arrives
 * right after one it has just handled.
 */
package com.yz.android.dida.activity;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import butterknife.internal.Utils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yz.android.dida.R;
import butterknife.Unbinder;

public class UserInfoActivity_ViewBinding implements Unbinder {
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    // view holds the found view so the listener can be attached after the cast; it is reused for
    // each clickable lookup below.
    View view = Utils.findRequiredView(source, 2131231121, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, 2131231121, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
          target.onClick(v);
      }
    });
    // title is looked up with R.id.title while the others pass a literal number; both reach
    // findRequiredView the same way.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, 2131231600, "field 'tvRightBtn' and method 'onClick'");
    target.tvRightBtn = Utils.castView(view, 2131231600, "field 'tvRightBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
          target.onClick(v);
      }
    });
    // etUserName is cast to TextView, so the activity field must be declared as TextView or a
    // supertype.
    target.etUserName = Utils.castView(Utils.findRequiredView(source, 2131230960, "field 'etUserName'"), 2131230960, "field 'etUserName'", TextView.class);
    target.tvUserPhone = Utils.castView(Utils.findRequiredView(source, 2131231662, "field 'tvUserPhone'"), 2131231662, "field 'tvUserPhone'", TextView.class);
    target.tvUserWx = Utils.castView(Utils.findRequiredView(source, 2131231663, "field 'tvUserWx'"), 2131231663, "field 'tvUserWx'", TextView.class);
    view = Utils.findRequiredView(source, 2131231549, "field 'tvLoginout' and method 'onClick'");
    target.tvLoginout = Utils.castView(view, 2131231549, "field 'tvLoginout'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
          target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231651, "field 'tvUnbindPhone' and method 'onClick'");
    target.tvUnbindPhone = Utils.castView(view, 2131231651, "field 'tvUnbindPhone'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
          target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231652, "field 'tvUnbindWx' and method 'onClick'");
    target.tvUnbindWx = Utils.castView(view, 2131231652, "field 'tvUnbindWx'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
          target.onClick(v);
      }
    });
    // tvUserZfb only displays text here; the listener goes to tvUnbindZfb below.
    target.tvUserZfb = Utils.castView(Utils.findRequiredView(source, 2131231664, "field 'tvUserZfb'"), 2131231664, "field 'tvUserZfb'", TextView.class);
    view = Utils.findRequiredView(source, 2131231653, "field 'tvUnbindZfb' and method 'onClick'");
    target.tvUnbindZfb = Utils.castView(view, 2131231653, "field 'tvUnbindZfb'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
          target.onClick(v);
      }
    });
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, 2131231183, "field 'llPublicTitle'"), 2131231183, "field 'llPublicTitle'", LinearLayout.class);
  }

  /**
   * unbind is empty, so the fields and listeners set above remain after it is called.
   */
  @Override
  public void unbind() {
  }
}
