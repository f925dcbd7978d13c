/*
 * Wires SettingActivity to its inflated layout. For each view, the constructor looks it up by
 * numeric id, stores it in the matching target field when there is one, and attaches a debounced
 * listener that calls back into target.onClick. findRequiredView and castView take a description
 * string for their error messages, so a missing view or a wrong view type fails while this
 * constructor runs rather than at first use.
 */
package com.yz.android.dida.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yz.android.dida.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    // One lookup serves both the llBack field and the click listener, so both refer to the same
    // View.
    View backView = Utils.findRequiredView(source, 2131231121, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(backView, 2131231121, "field 'llBack'", LinearLayout.class);
    backView.setOnClickListener(new BackClickListener(target));
    // This lookup uses the R.id.title constant, whereas the others pass fixed numbers.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, 2131231600, "field 'tvRightBtn'"), 2131231600, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, 2131231183, "field 'llPublicTitle'"), 2131231183, "field 'llPublicTitle'", LinearLayout.class);
    View clearCacheView = Utils.findRequiredView(source, 2131231129, "field 'llClearCache' and method 'onClick'");
    target.llClearCache = Utils.castView(clearCacheView, 2131231129, "field 'llClearCache'", LinearLayout.class);
    clearCacheView.setOnClickListener(new ClearCacheClickListener(target));
    View aboutView = Utils.findRequiredView(source, 2131231116, "field 'llAbout' and method 'onClick'");
    target.llAbout = Utils.castView(aboutView, 2131231116, "field 'llAbout'", LinearLayout.class);
    aboutView.setOnClickListener(new AboutClickListener(target));
    View updateView = Utils.findRequiredView(source, 2131231202, "field 'llUpdate' and method 'onClick'");
    target.llUpdate = Utils.castView(updateView, 2131231202, "field 'llUpdate'", LinearLayout.class);
    updateView.setOnClickListener(new UpdateClickListener(target));
    View securityView = Utils.findRequiredView(source, 2131231187, "field 'llSecurity' and method 'onClick'");
    target.llSecurity = Utils.castView(securityView, 2131231187, "field 'llSecurity'", LinearLayout.class);
    securityView.setOnClickListener(new SecurityClickListener(target));
    View logoutView = Utils.findRequiredView(source, 2131231549, "field 'tvLoginout' and method 'onClick'");
    target.tvLoginout = Utils.castView(logoutView, 2131231549, "field 'tvLoginout'", TextView.class);
    logoutView.setOnClickListener(new LogoutClickListener(target));
    // These three views get listeners only and no target field holds them, so SettingActivity sees
    // them only as the View passed to onClick.
    Utils.findRequiredView(source, 2131231120, "method 'onClick'").setOnClickListener(new AppInfoClickListener(target));
    Utils.findRequiredView(source, 2131231190, "method 'onClick'").setOnClickListener(new TermsClickListener(target));
    Utils.findRequiredView(source, 2131231186, "method 'onClick'").setOnClickListener(new PolicyClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
