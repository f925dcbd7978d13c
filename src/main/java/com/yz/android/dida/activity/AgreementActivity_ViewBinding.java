/*
 * Binds AgreementActivity's four views by id from source and attaches the back listener. Unlike
 * the About binding, there are no other click targets, so only ll_back gets a listener.
 */
package com.yz.android.dida.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.yz.android.dida.R;

public class AgreementActivity_ViewBinding implements Unbinder {
    public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
        // The ll_back view is found once and used both for the llBack field and for the listener
        // that calls target.onClick().
        final View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new AgreementBackClickListener(target));
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        // Views stay bound for the activity's lifetime.
    }
}
