package com.yz.android.dida.pysqbyte.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.widget.MarqueeText;

/**
 * Looks up each view in source by id and stores it in the matching field of target; the quoted
 * text names the field or method tied to that id.
 */
public class ByteMineFragment_ViewBinding implements Unbinder {
    public ByteMineFragment_ViewBinding(ByteMineFragment target, View source) {
        target.imgHead = a1.c_2.a(a1.c_2.b(source, 2131231018, "field 'imgHead'"), 2131231018, "field 'imgHead'", ImageView.class);
        target.imgVip = a1.c_2.a(a1.c_2.b(source, 2131231045, "field 'imgVip'"), 2131231045, "field 'imgVip'", ImageView.class);
        target.relativeHead = a1.c_2.a(a1.c_2.b(source, 2131231308, "field 'relativeHead'"), 2131231308, "field 'relativeHead'", RelativeLayout.class);
        target.tvUserName = a1.c_2.a(a1.c_2.b(source, 2131231661, "field 'tvUserName'"), 2131231661, "field 'tvUserName'", TextView.class);
        target.tvVipTips = a1.c_2.a(a1.c_2.b(source, 2131231667, "field 'tvVipTips'"), 2131231667, "field 'tvVipTips'", TextView.class);
        target.tvInviteCode = a1.c_2.a(a1.c_2.b(source, 2131231538, "field 'tvInviteCode'"), 2131231538, "field 'tvInviteCode'", TextView.class);
        target.imgRight = a1.c_2.a(a1.c_2.b(source, 2131231033, "field 'imgRight'"), 2131231033, "field 'imgRight'", ImageView.class);
        // One view variable is reused: each clickable row is fetched once, stored in its field,
        // then given its listener, so field and listener refer to the same view.
        View view = a1.c_2.b(source, 2131231330, "field 'rlUserInfo' and method 'onClick'");
        target.rlUserInfo = a1.c_2.a(view, 2131231330, "field 'rlUserInfo'", RelativeLayout.class);
        view.setOnClickListener(new MineUserInfoClickListener(target));
        view = a1.c_2.b(source, 2131231172, "field 'llOpenVipItem' and method 'onClick'");
        target.llOpenVipItem = a1.c_2.a(view, 2131231172, "field 'llOpenVipItem'", LinearLayout.class);
        view.setOnClickListener(new MineOpenVipClickListener(target));
        view = a1.c_2.b(source, 2131231155, "field 'llJiaocheng' and method 'onClick'");
        target.llJiaocheng = a1.c_2.a(view, 2131231155, "field 'llJiaocheng'", LinearLayout.class);
        view.setOnClickListener(new MineTutorialClickListener(target));
        view = a1.c_2.b(source, 2131231188, "field 'llService' and method 'onClick'");
        target.llService = a1.c_2.a(view, 2131231188, "field 'llService'", LinearLayout.class);
        view.setOnClickListener(new MineServiceClickListener(target));
        view = a1.c_2.b(source, 2131231147, "field 'llFeedback' and method 'onClick'");
        target.llFeedback = a1.c_2.a(view, 2131231147, "field 'llFeedback'", LinearLayout.class);
        view.setOnClickListener(new MineFeedbackClickListener(target));
        view = a1.c_2.b(source, 2131231189, "field 'llSetting' and method 'onClick'");
        target.llSetting = a1.c_2.a(view, 2131231189, "field 'llSetting'", LinearLayout.class);
        view.setOnClickListener(new MineSettingClickListener(target));
        target.marqueeText = a1.c_2.a(a1.c_2.b(source, 2131231220, "field 'marqueeText'"), 2131231220, "field 'marqueeText'", MarqueeText.class);
        target.rlNotice = a1.c_2.a(a1.c_2.b(source, 2131231324, "field 'rlNotice'"), 2131231324, "field 'rlNotice'", RelativeLayout.class);
        // These two ids get a listener but no field. All eight listeners end in target.onClick, so
        // any difference between rows comes from the view passed in.
        view = a1.c_2.b(source, 2131231056, "method 'onClick'");
        view.setOnClickListener(new MineFirstClickListener(target));
        view = a1.c_2.b(source, 2131231185, "method 'onClick'");
        view.setOnClickListener(new MineSecondClickListener(target));
    }
}
