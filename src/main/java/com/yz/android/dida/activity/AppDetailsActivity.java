/*
 * Shows the personal-information collection list. The "type" extra from the launching intent picks
 * which of four sections is visible, and each device-data row shows a count read through SpUtils
 * under its own key. After setup, onClick only toggles detail panels in groups, where opening one
 * panel closes the others in its group. The groups are the order and work pair, the phone and
 * third-party pair, and the eight device panels from model through install; the clipboard panel
 * stands alone. Apart from the views' own visibility, no state is kept between clicks.
 */
package com.yz.android.dida.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.SpUtils;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.base.BaseApplication;

/**
 * 个人信息收集清单
 *
 */
public class AppDetailsActivity extends BaseActivity {
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    /**
     * These four section containers are the ones onCreate chooses between; at most one is made
     * visible for a known type.
     */
    @BindView(R.id.ll_base_info)
    public LinearLayout llBaseInfo;
    @BindView(R.id.ll_use_record)
    public LinearLayout llUseRecord;
    @BindView(R.id.ll_device_read)
    public LinearLayout llDeviceRead;
    @BindView(R.id.ll_device_info)
    public LinearLayout llDeviceInfo;
    /**
     * Each tv_*_num label is paired with the ll_*_info field that follows it. The label gets its
     * count in onCreate, and that panel is toggled in onClick.
     */
    @BindView(R.id.tv_phone_num)
    public TextView tvPhoneNum;
    @BindView(R.id.ll_phone_info)
    public LinearLayout llPhoneInfo;
    @BindView(R.id.tv_third_num)
    public TextView tvThirdNum;
    @BindView(R.id.ll_third_info)
    public LinearLayout llThirdInfo;
    @BindView(R.id.tv_clip_board_num)
    public TextView tvClipBoardNum;
    @BindView(R.id.ll_clip_board_info)
    public LinearLayout llClipBoardInfo;
    @BindView(R.id.tv_model_num)
    public TextView tvModelNum;
    @BindView(R.id.ll_model_info)
    public LinearLayout llModelInfo;
    @BindView(R.id.tv_brand_num)
    public TextView tvBrandNum;
    @BindView(R.id.ll_brand_info)
    public LinearLayout llBrandInfo;
    @BindView(R.id.tv_system_num)
    public TextView tvSystemNum;
    @BindView(R.id.ll_system_info)
    public LinearLayout llSystemInfo;
    @BindView(R.id.tv_oaid_num)
    public TextView tvOaidNum;
    @BindView(R.id.ll_oaid_info)
    public LinearLayout llOaidInfo;
    @BindView(R.id.tv_androidid_num)
    public TextView tvAndroididNum;
    @BindView(R.id.ll_androidid_info)
    public LinearLayout llAndroididInfo;
    @BindView(R.id.tv_mac_num)
    public TextView tvMacNum;
    @BindView(R.id.ll_mac_info)
    public LinearLayout llMacInfo;
    @BindView(R.id.tv_ip_num)
    public TextView tvIpNum;
    @BindView(R.id.ll_ip_info)
    public LinearLayout llIpInfo;
    @BindView(R.id.tv_install_num)
    public TextView tvInstallNum;
    @BindView(R.id.ll_install_info)
    public LinearLayout llInstallInfo;
    /**
     * llOrderInfo and llWorkInfo form a pair: after a click on either, at most one of them is
     * visible.
     */
    @BindView(R.id.ll_order_info)
    public LinearLayout llOrderInfo;
    @BindView(R.id.ll_work_info)
    public LinearLayout llWorkInfo;

    /**
     * The "1" default is overwritten in onCreate by the type extra, which can be null.
     */
    public String collectionType = "1";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        setContentView(R.layout.activity_app_details);
        ButterKnife.bind(this);
        title.setText("个人信息收集清单");

        tvRightBtn.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        // getStringExtra returns null when "type" is absent; then no branch below matches, and the
        // four sections keep the visibility set in the layout.
        collectionType = intent.getStringExtra("type");
        // Each branch shows one section and hides the other three with GONE, so they take no
        // space. For example, type "3" leaves only llDeviceRead visible, and any other string
        // behaves like a missing extra.
        if ("1".equals(collectionType)) {
            llBaseInfo.setVisibility(View.VISIBLE);
            llUseRecord.setVisibility(View.GONE);
            llDeviceRead.setVisibility(View.GONE);
            llDeviceInfo.setVisibility(View.GONE);
        } else if ("2".equals(collectionType)) {
            llBaseInfo.setVisibility(View.GONE);
            llUseRecord.setVisibility(View.VISIBLE);
            llDeviceRead.setVisibility(View.GONE);
            llDeviceInfo.setVisibility(View.GONE);
        } else if ("3".equals(collectionType)) {
            llBaseInfo.setVisibility(View.GONE);
            llUseRecord.setVisibility(View.GONE);
            llDeviceRead.setVisibility(View.VISIBLE);
            llDeviceInfo.setVisibility(View.GONE);
        } else if ("4".equals(collectionType)) {
            llBaseInfo.setVisibility(View.GONE);
            llUseRecord.setVisibility(View.GONE);
            llDeviceRead.setVisibility(View.GONE);
            llDeviceInfo.setVisibility(View.VISIBLE);
        }

        // Counts are read with the application context rather than this activity and are
        // concatenated unformatted, so the stored value shows as-is between the prefix and the
        // unit. These keys must match the ones used where the counts are written, including the
        // mixed case of collection_clipBoard_num.
        tvPhoneNum.setText("收集情况：" + SpUtils.get(BaseApplication.context, "collection_phone_num") + "次");
        tvThirdNum.setText("收集情况：" + SpUtils.get(BaseApplication.context, "collection_third_num") + "次");
        tvClipBoardNum.setText("收集情况：" + SpUtils.get(BaseApplication.context, "collection_clipBoard_num") + "次");
        tvModelNum.setText("收集情况：" + SpUtils.get(BaseApplication.context, "collection_model_num") + "次");
        tvBrandNum.setText("收集情况：" + SpUtils.get(BaseApplication.context, "collection_brand_num") + "次");
        tvSystemNum.setText("收集情况：" + SpUtils.get(BaseApplication.context, "collection_system_num") + "次");
        tvOaidNum.setText("收集情况：" + SpUtils.get(BaseApplication.context, "collection_oaid_num") + "次");
        tvAndroididNum.setText("收集情况：" + SpUtils.get(BaseApplication.context, "collection_androidid_num") + "次");
        tvMacNum.setText("收集情况：" + SpUtils.get(BaseApplication.context, "collection_mac_num") + "次");
        tvIpNum.setText("收集情况：" + SpUtils.get(BaseApplication.context, "collection_ip_num") + "次");
        tvInstallNum.setText("收集情况：" + SpUtils.get(BaseApplication.context, "collection_install_num") + "次");

    }

    /**
     * Every listed id is handled by a case below. Each case toggles one panel and, according to
     * its group, hides that panel's partners.
     */
    @OnClick({R.id.ll_back, R.id.ll_order_info, R.id.ll_work_info, R.id.ll_phone_info, R.id.ll_third_info
            , R.id.ll_clip_board_info, R.id.ll_model_info, R.id.ll_brand_info, R.id.ll_system_info, R.id.ll_oaid_info
            , R.id.ll_androidid_info, R.id.ll_mac_info, R.id.ll_ip_info, R.id.ll_install_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_order_info:
                // This is the toggle rule every case uses: GONE becomes VISIBLE, and anything
                // else, VISIBLE or INVISIBLE, becomes GONE.
                if (llOrderInfo.getVisibility() == View.GONE) {
                    llOrderInfo.setVisibility(View.VISIBLE);
                } else {
                    llOrderInfo.setVisibility(View.GONE);
                }
                // The partner is hidden after the toggle, which keeps at most one of order and
                // work open.
                llWorkInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_work_info:
                if (llWorkInfo.getVisibility() == View.GONE) {
                    llWorkInfo.setVisibility(View.VISIBLE);
                } else {
                    llWorkInfo.setVisibility(View.GONE);
                }
                // This mirrors the order case. For example, with order open, a click on work opens
                // work and then closes order.
                llOrderInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_phone_info:
                if (llPhoneInfo.getVisibility() == View.GONE) {
                    llPhoneInfo.setVisibility(View.VISIBLE);
                } else {
                    llPhoneInfo.setVisibility(View.GONE);
                }
                // Phone and third-party make up the second exclusive pair, handled the same way as
                // order and work.
                llThirdInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_third_info:
                if (llThirdInfo.getVisibility() == View.GONE) {
                    llThirdInfo.setVisibility(View.VISIBLE);
                } else {
                    llThirdInfo.setVisibility(View.GONE);
                }
                // Closing phone here keeps the pair exclusive when the third-party panel is the
                // one being toggled.
                llPhoneInfo.setVisibility(View.GONE);
                break;
            // The clipboard panel belongs to no group, so toggling it leaves every other panel as
            // it was.
            case R.id.ll_clip_board_info:
                if (llClipBoardInfo.getVisibility() == View.GONE) {
                    llClipBoardInfo.setVisibility(View.VISIBLE);
                } else {
                    llClipBoardInfo.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_model_info:
                if (llModelInfo.getVisibility() == View.GONE) {
                    llModelInfo.setVisibility(View.VISIBLE);
                } else {
                    llModelInfo.setVisibility(View.GONE);
                }
                // The model case starts the group of eight device panels, and each case in the
                // group hides the other seven. Adding a panel to this group therefore means adding
                // a hide line to all eight cases and a new case of its own.
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_brand_info:
                if (llBrandInfo.getVisibility() == View.GONE) {
                    llBrandInfo.setVisibility(View.VISIBLE);
                } else {
                    llBrandInfo.setVisibility(View.GONE);
                }
                // This repeats the group rule with brand as the toggled panel; model now sits
                // among the seven that get hidden.
                llModelInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_system_info:
                if (llSystemInfo.getVisibility() == View.GONE) {
                    llSystemInfo.setVisibility(View.VISIBLE);
                } else {
                    llSystemInfo.setVisibility(View.GONE);
                }
                // System follows the same rule; for example, with brand open, tapping system opens
                // system, and the line after it closes brand.
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_oaid_info:
                if (llOaidInfo.getVisibility() == View.GONE) {
                    llOaidInfo.setVisibility(View.VISIBLE);
                } else {
                    llOaidInfo.setVisibility(View.GONE);
                }
                // With OAID toggled, the other seven device panels are forced to GONE, whatever
                // state they were in.
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_androidid_info:
                if (llAndroididInfo.getVisibility() == View.GONE) {
                    llAndroididInfo.setVisibility(View.VISIBLE);
                } else {
                    llAndroididInfo.setVisibility(View.GONE);
                }
                // The Android ID case differs from the OAID case only in which panel is toggled
                // and which seven are hidden.
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_mac_info:
                if (llMacInfo.getVisibility() == View.GONE) {
                    llMacInfo.setVisibility(View.VISIBLE);
                } else {
                    llMacInfo.setVisibility(View.GONE);
                }
                // For example, with the MAC panel open, a second tap on it makes it GONE, and
                // these lines keep the other seven hidden.
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_ip_info:
                if (llIpInfo.getVisibility() == View.GONE) {
                    llIpInfo.setVisibility(View.VISIBLE);
                } else {
                    llIpInfo.setVisibility(View.GONE);
                }
                // The IP case hides install as well as the rest, so install and IP are never both
                // left open by a click here.
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_install_info:
                if (llInstallInfo.getVisibility() == View.GONE) {
                    llInstallInfo.setVisibility(View.VISIBLE);
                } else {
                    llInstallInfo.setVisibility(View.GONE);
                }
                // Install is the last member of the group; its hide list covers the other seven,
                // from model through IP.
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                break;
        }
    }


}
