/*
 * Connects an inflated ByteMineFragment layout to the fragment. The constructor looks up each view
 * by resource id under the source view, casts it to the field's type and stores it on the target.
 * Six of the stored views also get click listeners, and two more views are looked up only to
 * attach listeners. Every listener forwards the click to the fragment's single onClick method,
 * which tells the views apart by id. The constructor must run after the layout exists and before
 * the fragment reads any of these fields.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.widget.MarqueeText;
import butterknife.internal.Utils;

public class ByteMineFragment_ViewBinding implements Unbinder {
    public ByteMineFragment_ViewBinding(ByteMineFragment target, View source) {
        // Each findRequiredView call throws if the id is absent under source, and castView throws
        // if the view is not of the expected class; the quoted text is used only in that exception
        // message, so a layout change fails here rather than as a later null field.
        target.imgHead = Utils.castView(Utils.findRequiredView(source, 2131231018, "field 'imgHead'"), 2131231018, "field 'imgHead'", ImageView.class);
        target.imgVip = Utils.castView(Utils.findRequiredView(source, 2131231045, "field 'imgVip'"), 2131231045, "field 'imgVip'", ImageView.class);
        target.relativeHead = Utils.castView(Utils.findRequiredView(source, 2131231308, "field 'relativeHead'"), 2131231308, "field 'relativeHead'", RelativeLayout.class);
        target.tvUserName = Utils.castView(Utils.findRequiredView(source, 2131231661, "field 'tvUserName'"), 2131231661, "field 'tvUserName'", TextView.class);
        target.tvVipTips = Utils.castView(Utils.findRequiredView(source, 2131231667, "field 'tvVipTips'"), 2131231667, "field 'tvVipTips'", TextView.class);
        target.tvInviteCode = Utils.castView(Utils.findRequiredView(source, 2131231538, "field 'tvInviteCode'"), 2131231538, "field 'tvInviteCode'", TextView.class);
        target.imgRight = Utils.castView(Utils.findRequiredView(source, 2131231033, "field 'imgRight'"), 2131231033, "field 'imgRight'", ImageView.class);
        // One lookup feeds both the field and its listener, so the view stored in rlUserInfo is
        // the same view whose clicks reach onClick.
        View view = Utils.findRequiredView(source, 2131231330, "field 'rlUserInfo' and method 'onClick'");
        target.rlUserInfo = Utils.castView(view, 2131231330, "field 'rlUserInfo'", RelativeLayout.class);
        view.setOnClickListener(new MineUserInfoClickListener(target));
        view = Utils.findRequiredView(source, 2131231172, "field 'llOpenVipItem' and method 'onClick'");
        target.llOpenVipItem = Utils.castView(view, 2131231172, "field 'llOpenVipItem'", LinearLayout.class);
        view.setOnClickListener(new MineOpenVipClickListener(target));
        view = Utils.findRequiredView(source, 2131231155, "field 'llJiaocheng' and method 'onClick'");
        target.llJiaocheng = Utils.castView(view, 2131231155, "field 'llJiaocheng'", LinearLayout.class);
        view.setOnClickListener(new MineTutorialClickListener(target));
        view = Utils.findRequiredView(source, 2131231188, "field 'llService' and method 'onClick'");
        target.llService = Utils.castView(view, 2131231188, "field 'llService'", LinearLayout.class);
        view.setOnClickListener(new MineServiceClickListener(target));
        view = Utils.findRequiredView(source, 2131231147, "field 'llFeedback' and method 'onClick'");
        target.llFeedback = Utils.castView(view, 2131231147, "field 'llFeedback'", LinearLayout.class);
        view.setOnClickListener(new MineFeedbackClickListener(target));
        view = Utils.findRequiredView(source, 2131231189, "field 'llSetting' and method 'onClick'");
        target.llSetting = Utils.castView(view, 2131231189, "field 'llSetting'", LinearLayout.class);
        view.setOnClickListener(new MineSettingClickListener(target));
        target.marqueeText = Utils.castView(Utils.findRequiredView(source, 2131231220, "field 'marqueeText'"), 2131231220, "field 'marqueeText'", MarqueeText.class);
        target.rlNotice = Utils.castView(Utils.findRequiredView(source, 2131231324, "field 'rlNotice'"), 2131231324, "field 'rlNotice'", RelativeLayout.class);
        // These two views are not kept in fields; they are looked up only so their clicks reach
        // onClick, and the lookup still throws if either id is missing.
        view = Utils.findRequiredView(source, 2131231056, "method 'onClick'");
        view.setOnClickListener(new MineFirstClickListener(target));
        view = Utils.findRequiredView(source, 2131231185, "method 'onClick'");
        view.setOnClickListener(new MineSecondClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
