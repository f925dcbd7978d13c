/*
 * Binds AppDetailsActivity's fields to the views in its layout and makes the back button and every
 * information row clickable through one shared listener. Each tv...Num field pairs with an
 * ll...Info row. The four section containers are bound but get no click handling. All work happens
 * in the constructor, and unbind releases nothing.
 */
package com.yz.android.dida.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.android.dida.R;

/**
 * Binds AppDetailsActivity's views. Every clickable row shares one listener that forwards to
 * target.onClick, which switches on the clicked id.
 */
public class AppDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Runs once, when the activity binds. Every lookup must succeed, so a layout missing any of
     * these ids fails here rather than at first use.
     */
    public AppDetailsActivity_ViewBinding(final AppDetailsActivity target, View source) {
        // The quoted description appears only in the exception that findRequiredViewAsType throws
        // when the id is missing or has the wrong type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        // These four section containers get no listener below, unlike the detail rows.
        target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
        target.llUseRecord = Utils.findRequiredViewAsType(source, R.id.ll_use_record, "field 'llUseRecord'", LinearLayout.class);
        target.llDeviceRead = Utils.findRequiredViewAsType(source, R.id.ll_device_read, "field 'llDeviceRead'", LinearLayout.class);
        target.llDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
        // From here on, each number text view is followed by the row that holds it; only the rows
        // are click targets.
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.llPhoneInfo = Utils.findRequiredViewAsType(source, R.id.ll_phone_info, "field 'llPhoneInfo'", LinearLayout.class);
        target.tvThirdNum = Utils.findRequiredViewAsType(source, R.id.tv_third_num, "field 'tvThirdNum'", TextView.class);
        target.llThirdInfo = Utils.findRequiredViewAsType(source, R.id.ll_third_info, "field 'llThirdInfo'", LinearLayout.class);
        target.tvClipBoardNum = Utils.findRequiredViewAsType(source, R.id.tv_clip_board_num, "field 'tvClipBoardNum'", TextView.class);
        target.llClipBoardInfo = Utils.findRequiredViewAsType(source, R.id.ll_clip_board_info, "field 'llClipBoardInfo'", LinearLayout.class);
        target.tvModelNum = Utils.findRequiredViewAsType(source, R.id.tv_model_num, "field 'tvModelNum'", TextView.class);
        target.llModelInfo = Utils.findRequiredViewAsType(source, R.id.ll_model_info, "field 'llModelInfo'", LinearLayout.class);
        target.tvBrandNum = Utils.findRequiredViewAsType(source, R.id.tv_brand_num, "field 'tvBrandNum'", TextView.class);
        target.llBrandInfo = Utils.findRequiredViewAsType(source, R.id.ll_brand_info, "field 'llBrandInfo'", LinearLayout.class);
        target.tvSystemNum = Utils.findRequiredViewAsType(source, R.id.tv_system_num, "field 'tvSystemNum'", TextView.class);
        target.llSystemInfo = Utils.findRequiredViewAsType(source, R.id.ll_system_info, "field 'llSystemInfo'", LinearLayout.class);
        target.tvOaidNum = Utils.findRequiredViewAsType(source, R.id.tv_oaid_num, "field 'tvOaidNum'", TextView.class);
        target.llOaidInfo = Utils.findRequiredViewAsType(source, R.id.ll_oaid_info, "field 'llOaidInfo'", LinearLayout.class);
        target.tvAndroididNum = Utils.findRequiredViewAsType(source, R.id.tv_androidid_num, "field 'tvAndroididNum'", TextView.class);
        target.llAndroididInfo = Utils.findRequiredViewAsType(source, R.id.ll_androidid_info, "field 'llAndroididInfo'", LinearLayout.class);
        target.tvMacNum = Utils.findRequiredViewAsType(source, R.id.tv_mac_num, "field 'tvMacNum'", TextView.class);
        target.llMacInfo = Utils.findRequiredViewAsType(source, R.id.ll_mac_info, "field 'llMacInfo'", LinearLayout.class);
        target.tvIpNum = Utils.findRequiredViewAsType(source, R.id.tv_ip_num, "field 'tvIpNum'", TextView.class);
        target.llIpInfo = Utils.findRequiredViewAsType(source, R.id.ll_ip_info, "field 'llIpInfo'", LinearLayout.class);
        target.tvInstallNum = Utils.findRequiredViewAsType(source, R.id.tv_install_num, "field 'tvInstallNum'", TextView.class);
        target.llInstallInfo = Utils.findRequiredViewAsType(source, R.id.ll_install_info, "field 'llInstallInfo'", LinearLayout.class);
        // The order and work rows have no number view of their own but are clickable like the
        // others.
        target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
        target.llWorkInfo = Utils.findRequiredViewAsType(source, R.id.ll_work_info, "field 'llWorkInfo'", LinearLayout.class);
        // A single DebouncingOnClickListener instance serves all fourteen views. Its debounce
        // drops a click that arrives before the main thread has handled the previous one.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every row gets the same call; target.onClick tells them apart by the view's id.
                target.onClick(v);
            }
        };
        // The back button plus thirteen rows. A new clickable row must have its id added here, or
        // it gets no listener.
        int[] clickIds = {R.id.ll_back, R.id.ll_order_info, R.id.ll_work_info, R.id.ll_phone_info, R.id.ll_third_info, R.id.ll_clip_board_info, R.id.ll_model_info, R.id.ll_brand_info, R.id.ll_system_info, R.id.ll_oaid_info, R.id.ll_androidid_info, R.id.ll_mac_info, R.id.ll_ip_info, R.id.ll_install_info};
        for (int id : clickIds) {
            // findRequiredView fails the same way as the field lookups when an id is missing; the
            // label names the onClick method in that message.
            Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(listener);
        }
    }

    /**
     * Nothing is released: the fields keep their views and the views keep the listener after
     * unbind.
     */
    @Override
    public void unbind() {
    }
}
