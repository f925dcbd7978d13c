/*
 * Shows the About screen. onCreate sets up the status bar, the layout and the bound views. onClick
 * then routes each tapped row by view id: it either finishes the screen, opens WebviewActivity
 * with a URL and a title, or shows a CommonDialog before copying the filing information. Every
 * debouncing listener that AboutActivity_ViewBinding attaches calls back into onClick, so each id
 * handled there must also be wired in that binding.
 */
package com.yz.android.dida.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback.AboutDialogListener;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.dialog.CommonDialog;

/**
 * 关于界面
 *
 */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.body)
    public LinearLayout body;
    @BindView(R.id.bottom)
    public LinearLayout bottom;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        setContentView(R.layout.activity_about);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; title and tvRightBtn are still null before this call.
        ButterKnife.bind(this);
        title.setText("关于");
        // INVISIBLE hides the right button but keeps the space it takes in the layout, unlike
        // GONE.
        tvRightBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * One handler serves all six ids and tells them apart by view id; a view whose id has no case
     * below does nothing.
     */
    @OnClick({R.id.ll_back, R.id.tv_user_agreement, R.id.tv_privacy_policy, R.id.tv_web_page_one, R.id.tv_web_page_two, R.id.tv_filing_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_user_agreement:
                // The two agreement pages pass literal titles, while the two extra web pages read
                // both their URL and their title from string resources.
                WebviewActivity.start(AboutActivity.this, getResources().getString(R.string.user_agreement_url), "用户协议");
                break;
            case R.id.tv_privacy_policy:
                WebviewActivity.start(AboutActivity.this, getResources().getString(R.string.user_privacy_url), "隐私政策");
                break;
            case R.id.tv_web_page_one:
                WebviewActivity.start(AboutActivity.this, getResources().getString(R.string.about_page_one_url), getResources().getString(R.string.about_page_one_title));
                break;
            case R.id.tv_web_page_two:
                WebviewActivity.start(AboutActivity.this, getResources().getString(R.string.about_page_two_url), getResources().getString(R.string.about_page_two_title));
                break;
            case R.id.tv_filing_info:
                // The dialog only asks the question; what copying and opening the browser do is
                // left to AboutDialogListener, which receives this activity.
                CommonDialog commonDialog = new CommonDialog(this);
                commonDialog.message = "复制备案信息并打开浏览器查询？";
                commonDialog.cancelText = getResources().getString(R.string.cancel);
                commonDialog.confirmText = "复制并打开";
                commonDialog.setOnClickBottomListener(new AboutDialogListener(this));
                commonDialog.show();
                break;
        }
    }


}
