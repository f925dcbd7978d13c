/*
 * Binds the views of a ByteMainActivity layout into the activity's fields and wires five click
 * listeners, each of which forwards to the activity's onClick. Every lookup goes through
 * ButterKnife's findRequiredView and castView, which throw if a view is absent or of the wrong
 * type. The passed root view must therefore already contain all of these views, and a layout
 * change that drops or retypes any of them fails at construction. unbind does nothing.
 */
package com.yz.android.dida;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yz.android.dida.R;
import butterknife.Unbinder;

import com.dalong.marqueeview.MarqueeView;
import com.google.android.material.tabs.TabLayout;
import com.yz.android.dida.viewpager.NoSlidingViewPager;

public class ByteMainActivity_ViewBinding implements Unbinder {

    /**
     * The description strings passed with each lookup appear only in the exception message when a
     * view is missing or has the wrong type.
     */
    public ByteMainActivity_ViewBinding(ByteMainActivity paramActivity, View paramView) {
        paramActivity.tvLeftText = Utils.castView(Utils.findRequiredView(paramView, 2131231545, "field 'tvLeftText'"), 2131231545, "field 'tvLeftText'", TextView.class);
        // For a view that also takes clicks, the found view is kept in a local, so the same
        // instance gets both the field assignment and the listener.
        View v = Utils.findRequiredView(paramView, 2131231156, "field 'llLeftBtn' and method 'onClick'");
        paramActivity.llLeftBtn = Utils.castView(v, 2131231156, "field 'llLeftBtn'", LinearLayout.class);
        v.setOnClickListener(new LeftBtnClickListener(paramActivity));
        // title is the only lookup that uses R.id rather than a literal id; both forms pass an int
        // to the same call.
        paramActivity.title = Utils.castView(Utils.findRequiredView(paramView, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        View v2 = Utils.findRequiredView(paramView, 2131231600, "field 'tvRightBtn' and method 'onClick'");
        paramActivity.tvRightBtn = Utils.castView(v2, 2131231600, "field 'tvRightBtn'", TextView.class);
        v2.setOnClickListener(new RightBtnClickListener(paramActivity));
        paramActivity.rlRightBtn = Utils.castView(Utils.findRequiredView(paramView, 2131231327, "field 'rlRightBtn'"), 2131231327, "field 'rlRightBtn'", RelativeLayout.class);
        paramActivity.llPublicTitle = Utils.castView(Utils.findRequiredView(paramView, 2131231183, "field 'llPublicTitle'"), 2131231183, "field 'llPublicTitle'", LinearLayout.class);
        paramActivity.imgNotice = Utils.castView(Utils.findRequiredView(paramView, 2131231026, "field 'imgNotice'"), 2131231026, "field 'imgNotice'", ImageView.class);
        // imgNotice and imgClose each get their own CloseClickListener. Tapping either one calls
        // onClick with that view, so the activity must tell them apart by the view it receives.
        paramActivity.imgNotice.setOnClickListener(new CloseClickListener(paramActivity));
        paramActivity.simpleMarqueeView = Utils.castView(Utils.findRequiredView(paramView, 2131231372, "field 'simpleMarqueeView'"), 2131231372, "field 'simpleMarqueeView'", MarqueeView.class);
        View v4 = Utils.findRequiredView(paramView, 2131231007, "field 'imgClose' and method 'onClick'");
        paramActivity.imgClose = Utils.castView(v4, 2131231007, "field 'imgClose'", ImageView.class);
        v4.setOnClickListener(new CloseClickListener(paramActivity));
        paramActivity.rlNotice = Utils.castView(Utils.findRequiredView(paramView, 2131231324, "field 'rlNotice'"), 2131231324, "field 'rlNotice'", RelativeLayout.class);
        paramActivity.viewPager = Utils.castView(Utils.findRequiredView(paramView, 2131231684, "field 'viewPager'"), 2131231684, "field 'viewPager'", NoSlidingViewPager.class);
        paramActivity.tabLayout = Utils.castView(Utils.findRequiredView(paramView, 2131231419, "field 'tabLayout'"), 2131231419, "field 'tabLayout'", TabLayout.class);
        paramActivity.rlBottom = Utils.castView(Utils.findRequiredView(paramView, 2131231322, "field 'rlBottom'"), 2131231322, "field 'rlBottom'", RelativeLayout.class);
        View v10 = Utils.findRequiredView(paramView, 2131231606, "field 'tvSelect' and method 'onClick'");
        paramActivity.tvSelect = Utils.castView(v10, 2131231606, "field 'tvSelect'", TextView.class);
        // Select and delete taps also reach the same onClick and are told apart only by the view
        // passed in.
        v10.setOnClickListener(new SelectClickListener(paramActivity));
        View v11 = Utils.findRequiredView(paramView, 2131231515, "field 'tvDelete' and method 'onClick'");
        paramActivity.tvDelete = Utils.castView(v11, 2131231515, "field 'tvDelete'", TextView.class);
        v11.setOnClickListener(new DeleteClickListener(paramActivity));
        paramActivity.linearBatchDeletion = Utils.castView(Utils.findRequiredView(paramView, 2131231097, "field 'linearBatchDeletion'"), 2131231097, "field 'linearBatchDeletion'", LinearLayout.class);
    }

    /**
     * unbind leaves every bound field and listener in place, so the activity keeps its references
     * to these views afterwards.
     */
    @Override
    public void unbind() {
    }
}
