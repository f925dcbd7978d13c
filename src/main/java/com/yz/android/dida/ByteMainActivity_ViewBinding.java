package com.yz.android.dida;

import binding.ViewBindingUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import com.dalong.marqueeview.MarqueeView;
import com.google.android.material.tabs.TabLayout;
import com.yz.android.dida.viewpager.NoSlidingViewPager;

public class ByteMainActivity_ViewBinding implements Unbinder {

    public ByteMainActivity_ViewBinding(ByteMainActivity paramActivity, View paramView) {
        paramActivity.tvLeftText = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(paramView, 2131231545, "field 'tvLeftText'"), 2131231545, "field 'tvLeftText'", TextView.class);
        View v = ViewBindingUtils.findRequiredView(paramView, 2131231156, "field 'llLeftBtn' and method 'onClick'");
        paramActivity.llLeftBtn = ViewBindingUtils.castView(v, 2131231156, "field 'llLeftBtn'", LinearLayout.class);
        v.setOnClickListener(new LeftBtnClickListener(paramActivity));
        paramActivity.title = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(paramView, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        View v2 = ViewBindingUtils.findRequiredView(paramView, 2131231600, "field 'tvRightBtn' and method 'onClick'");
        paramActivity.tvRightBtn = ViewBindingUtils.castView(v2, 2131231600, "field 'tvRightBtn'", TextView.class);
        v2.setOnClickListener(new RightBtnClickListener(paramActivity));
        paramActivity.rlRightBtn = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(paramView, 2131231327, "field 'rlRightBtn'"), 2131231327, "field 'rlRightBtn'", RelativeLayout.class);
        paramActivity.llPublicTitle = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(paramView, 2131231183, "field 'llPublicTitle'"), 2131231183, "field 'llPublicTitle'", LinearLayout.class);
        paramActivity.imgNotice = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(paramView, 2131231026, "field 'imgNotice'"), 2131231026, "field 'imgNotice'", ImageView.class);
        paramActivity.simpleMarqueeView = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(paramView, 2131231372, "field 'simpleMarqueeView'"), 2131231372, "field 'simpleMarqueeView'", MarqueeView.class);
        View v4 = ViewBindingUtils.findRequiredView(paramView, 2131231007, "field 'imgClose' and method 'onClick'");
        paramActivity.imgClose = ViewBindingUtils.castView(v4, 2131231007, "field 'imgClose'", ImageView.class);
        v4.setOnClickListener(new CloseClickListener(paramActivity));
        paramActivity.rlNotice = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(paramView, 2131231324, "field 'rlNotice'"), 2131231324, "field 'rlNotice'", RelativeLayout.class);
        paramActivity.viewPager = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(paramView, 2131231684, "field 'viewPager'"), 2131231684, "field 'viewPager'", NoSlidingViewPager.class);
        paramActivity.tabLayout = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(paramView, 2131231419, "field 'tabLayout'"), 2131231419, "field 'tabLayout'", TabLayout.class);
        paramActivity.rlBottom = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(paramView, 2131231322, "field 'rlBottom'"), 2131231322, "field 'rlBottom'", RelativeLayout.class);
        View v10 = ViewBindingUtils.findRequiredView(paramView, 2131231606, "field 'tvSelect' and method 'onClick'");
        paramActivity.tvSelect = ViewBindingUtils.castView(v10, 2131231606, "field 'tvSelect'", TextView.class);
        v10.setOnClickListener(new SelectClickListener(paramActivity));
        View v11 = ViewBindingUtils.findRequiredView(paramView, 2131231515, "field 'tvDelete' and method 'onClick'");
        paramActivity.tvDelete = ViewBindingUtils.castView(v11, 2131231515, "field 'tvDelete'", TextView.class);
        v11.setOnClickListener(new DeleteClickListener(paramActivity));
        paramActivity.linearBatchDeletion = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(paramView, 2131231097, "field 'linearBatchDeletion'"), 2131231097, "field 'linearBatchDeletion'", LinearLayout.class);
    }

}
