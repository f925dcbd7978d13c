/*
 * Checks the settings and about pages of the 我的 tab. Clearing the cache removes cache files and
 * the stored service messages. The app-information list opens one section per row, and the policy,
 * agreement and terms pages open with the expected extras. The tests also cover logging out,
 * closing the account, the filing dialog's view intent, and the version page with its channel
 * toast and manual update. The cache test first visits customer service so that the message table
 * has rows to clear.
 */
package com.yz.android.dida.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.R;
import com.yz.android.dida.activity.AppDetailsActivity;
import com.yz.android.dida.activity.AppInfoActivity;
import com.yz.android.dida.activity.SecurityActivity;
import com.yz.android.dida.activity.UpdateActivity;
import com.yz.android.dida.activity.WebviewActivity;
import com.yz.android.dida.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Settings, about and the version page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MineFlow {

    // Clear cache (files and service messages), the information list, the pages, log out.
    @Test
    public void settingsClearCacheInfoListPagesAndLogOut() throws Exception {
        openMine();
        login("13800138060");
        // Asking a service question stores messages in the database, so the clear below has
        // something to delete.
        tap("ll_service");
        tap("如何导出作品？");
        d.back();
        d.settle(300);
        // A file in the cache directory shows whether clearing the cache reaches real files.
        File cached = new File(d.top().getCacheDir(), "old.tmp");
        assertTrue(cached.createNewFile());

        tap("ll_setting");
        tap("ll_clear_cache");
        assertEquals("确定清除缓存？", text("tv_content"));
        tap("tv_confirm");
        d.settle(500);
        assertEquals("已全部清除!", toast());
        assertFalse(cached.exists());
        // Clearing the cache also empties the service message table.
        assertTrue(BaseApplication.daoSession.getServiceMessageDao().loadAll().isEmpty());

        tap("ll_app_info");
        assertTrue(d.top() instanceof AppInfoActivity);
        tap("用户基本信息");
        assertTrue(d.top() instanceof AppDetailsActivity);
        // After one phone login, the basic-information page reports one collection.
        assertEquals("收集情况：1次", text("tv_phone_num"));
        assertEquals(View.GONE, d.top().findViewById(R.id.ll_device_info).getVisibility());
        d.back();
        d.settle(300);
        tap("设备属性信息");
        assertEquals(View.VISIBLE, d.find("ll_device_info").getVisibility());
        // Each row opens the details page with only its own section visible.
        assertEquals(View.GONE, d.top().findViewById(R.id.ll_base_info).getVisibility());
        d.back();
        d.settle(300);
        d.back();
        d.settle(300);

        tap("ll_policy");
        assertTrue(d.top() instanceof WebviewActivity);
        // The policy page's URL is the string resource, not a hard-coded address.
        assertEquals(d.top().getString(R.string.about_page_two_url), d.top().getIntent().getStringExtra("url"));
        d.back();
        d.settle(300);
        tap("tv_loginout");
        tap("tv_confirm");
        d.settle(500);
        assertEquals("", pref("userId"));
        assertEquals("点击登录", text("tv_user_name"));
    }

    // Account and security closes the account on the server and logs out.
    @Test
    public void cancelAccount() throws Exception {
        openMine();
        login("13800138061");
        tap("ll_setting");
        tap("ll_security");
        assertTrue(d.top() instanceof SecurityActivity);
        tap("tv_cancel_account");
        // The confirm button is found by its text.
        tap("确定注销");
        d.settle(1500);
        assertEquals("注销账号成功", toast());
        assertEquals("", pref("userId"));
        assertTrue(d.top() instanceof ByteMainActivity);
    }

    // About's links and filing dialog; the version, the channel and the offered update.
    @Test
    public void aboutLinksFilingAndVersionPage() throws Exception {
        openMine();
        tap("ll_setting");
        tap("ll_about");
        tap("tv_user_agreement");
        assertEquals(d.top().getString(R.string.user_agreement_url), d.top().getIntent().getStringExtra("url"));
        assertEquals("用户协议", d.top().getIntent().getStringExtra("titleText"));
        d.back();
        d.settle(300);
        tap("tv_web_page_one");
        assertEquals("服务条款", d.top().getIntent().getStringExtra("titleText"));
        d.back();
        d.settle(300);
        tap("tv_filing_info");
        d.tap("复制并打开");
        // Copy-and-open starts a view intent for the filing lookup address.
        Intent lookup = shadowOf(d.top()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, lookup.getAction());
        assertEquals("https://beian.example/", lookup.getDataString());
        d.back();
        d.settle(300);

        tap("ll_update");
        assertEquals("1.0", text("tv_version"));
        d.find("img_logo").performLongClick();
        // A long press on the logo shows the channel number in a toast.
        assertEquals("渠道号：100000", toast());
        d.settle(1000);
        tap("tv_update");
        d.settle(500);
        assertTrue(d.top() instanceof UpdateActivity);
        // The extra defaults to true here, so the check fails unless the page passes isAuto false
        // for an update started by hand.
        assertFalse(d.top().getIntent().getBooleanExtra("isAuto", true));
    }
}
