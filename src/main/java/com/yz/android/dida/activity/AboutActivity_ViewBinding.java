/*
 * Wires AboutActivity's views by hand. The constructor looks up each required view under source
 * and casts it into the matching field of target. It then attaches one debouncing listener per
 * clickable id, and each listener calls back into target.onClick. If a required view is missing
 * from the layout or has the wrong type, the ButterKnife lookup fails, and the description string
 * names the field or method involved.
 */
package com.yz.android.dida.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.yz.android.dida.R;

public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        // ll_back is both the llBack field and a click target, so it is looked up once and reused
        // for the cast and for the listener.
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new BackClickListener(target));
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.body = Utils.castView(Utils.findRequiredView(source, R.id.body, "field 'body'"), R.id.body, "field 'body'", LinearLayout.class);
        target.bottom = Utils.castView(Utils.findRequiredView(source, R.id.bottom, "field 'bottom'"), R.id.bottom, "field 'bottom'", LinearLayout.class);
        // These five rows are click targets with no fields; their listeners all end in
        // AboutActivity.onClick, which tells them apart by view id.
        Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onClick'").setOnClickListener(new UserAgreementClickListener(target));
        Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'").setOnClickListener(new PrivacyPolicyClickListener(target));
        Utils.findRequiredView(source, R.id.tv_web_page_one, "method 'onClick'").setOnClickListener(new WebPageOneClickListener(target));
        Utils.findRequiredView(source, R.id.tv_web_page_two, "method 'onClick'").setOnClickListener(new WebPageTwoClickListener(target));
        Utils.findRequiredView(source, R.id.tv_filing_info, "method 'onClick'").setOnClickListener(new FilingInfoClickListener(target));
    }

    @Override
    public void unbind() {
        // Views stay bound for the activity's lifetime.
    }
}
