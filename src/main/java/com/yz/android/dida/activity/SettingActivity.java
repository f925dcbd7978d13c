/*
 * Settings screen. onCreate inflates the layout, binds the views through ButterKnife and styles
 * the title bar, and @OnClick routes the listed views' clicks to onClick. onClick switches on the
 * view id to do one of three things: close the screen, open a child screen or web page, or show a
 * RemindDialog that confirms clearing caches or logging out. The dialog and executor fields are
 * shared between those branches and onDestroy, which dismisses a dialog that is still showing and
 * shuts the executor down.
 */
package com.yz.android.dida.activity;

import analytics.Analytics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.ToastUtil;

import app.callback.CacheCleanTask;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.dao.ServiceMessageDaoManager;
import com.yz.android.dida.dialog.RemindDialog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;// 公共头部
    @BindView(R.id.title)
    public TextView title;// 顶部标题
    @BindView(R.id.ll_back)
    public LinearLayout llBack;// 返回
    @BindView(R.id.tvRightBtn)
    public TextView tvRightBtn;// 右上角按钮

    @BindView(R.id.ll_clear_cache)
    public LinearLayout llClearCache;
    @BindView(R.id.ll_about)
    public LinearLayout llAbout;
    @BindView(R.id.ll_update)
    public LinearLayout llUpdate;
    @BindView(R.id.ll_security)
    public LinearLayout llSecurity;
    @BindView(R.id.tv_loginout)
    public TextView tvLoginout;

    public static final int NONE = 0;
    /**
     * Shared by the cache and logout branches, and each confirmation overwrites it; the anonymous
     * listeners read this field when a button is pressed.
     */
    public RemindDialog dialog;
    /**
     * Single-thread executor created on the first confirmed cache clear; onDestroy shuts it down
     * and sets it back to null.
     */
    public ExecutorService executor;

    @OnClick({R.id.ll_back, R.id.ll_clear_cache, R.id.ll_about, R.id.ll_app_info, R.id.ll_update, R.id.ll_security
            , R.id.ll_terms, R.id.ll_policy, R.id.tv_loginout})
    public void onClick(View view) {
        // An id that matches no case falls into default and is ignored.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_clear_cache://清除缓存
                dialog = new RemindDialog(this);
                dialog.title = "提示";
                dialog.message = "确定清除缓存？";
                dialog.setOnClickBottomListener(new RemindDialog.RemindBottomListener() {
                    @Override
                    public void onSure() {
                        // Dismissed before the deletions and database call below, which run inline
                        // in this callback.
                        dialog.dismiss();
                        // 清除内部缓存目录和外部缓存目录下的文件
                        Context application = BaseApplication.context;
                        Analytics.deleteFile(application.getCacheDir());
                        // The external cache directory is passed only when external storage
                        // reports MEDIA_MOUNTED; in any other state, only the internal cache is
                        // deleted here.
                        if (Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED))
                            Analytics.deleteFile(application.getExternalCacheDir());
                        // A null executor (first use, or after onDestroy) or one already shut down
                        // is replaced, because execute on a shut-down executor throws
                        // RejectedExecutionException.
                        if (executor == null || executor.isShutdown()) {
                            executor = Executors.newSingleThreadExecutor(); // 创建线程池
                        }
                        // The Thread is used only as a Runnable: the executor's worker calls its
                        // run, which runs CacheCleanTask on that worker thread.
                        executor.execute(new Thread(new CacheCleanTask()));

                        // Stored service messages are deleted through the DAO singleton, and the
                        // toast appears right away without waiting for the queued task.
                        ServiceMessageDaoManager.getInstance().deleteServiceMessage();
                        ToastUtil.show("已全部清除!");
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.ll_about://关于

                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.ll_update://版本更新
                startActivity(new Intent(this, VersionActivity.class));
                break;
            case R.id.ll_security:
                startActivity(new Intent(this, SecurityActivity.class));
                break;
            case R.id.ll_app_info:
                startActivity(new Intent(this, AppInfoActivity.class));
                break;
            case R.id.ll_terms:
                // The title and the URL both come from string resources; WebviewActivity.start
                // takes the title first and the URL second.
                String terms_url = getResources().getString(R.string.about_page_one_title);
                WebviewActivity.start(this, getResources().getString(R.string.text_mine_terms), terms_url);
                break;
            case R.id.ll_policy:
                String policy_url = getResources().getString(R.string.about_page_two_title);
                WebviewActivity.start(this, getResources().getString(R.string.text_mine_policy), policy_url);
                break;
            case R.id.tv_loginout:
                dialog = new RemindDialog(this);
                dialog.title = "提示";
                dialog.message = "确定退出登录？";
                dialog.setOnClickBottomListener(new RemindDialog.RemindBottomListener() {
                    @Override
                    public void onSure() {
                        dialog.dismiss();
                        // Clears stored login info through ToastUtil and then closes this screen;
                        // no other activity is started here.
                        ToastUtil.clearLoginInfo();
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);

        // Must come after setContentView so the @BindView fields and @OnClick listeners find their
        // views; the three lines below dereference those fields.
        ButterKnife.bind(this);

        title.setText("设置");
        // INVISIBLE, unlike GONE, keeps the button's space in the layout.
        tvRightBtn.setVisibility(View.INVISIBLE);
        llPublicTitle.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only a dialog that is still showing is dismissed; the field itself keeps its reference.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (executor != null) {
            // shutdown accepts no new tasks but lets an already queued CacheCleanTask run to
            // completion.
            executor.shutdown();
            executor = null;
        }
    }

}
