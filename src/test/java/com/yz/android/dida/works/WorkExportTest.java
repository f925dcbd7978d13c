/*
 * Robolectric tests of the export menu on a works row: saving the MP3, making the MP4, copying the
 * link, opening it in a browser and sharing to WeChat, plus the VIP gate and the charges list.
 * open's first argument sets the account: "1" logs in with that VIP type, "" logs in without VIP
 * and null stays a guest. exportMenu opens the top row's menu and picks one item by its text.
 * Intents aimed at other apps are read from Device through awaitOutsideIntent.
 */
package com.yz.android.dida.works;

import static com.yz.android.dida.works.WorksTab.allowStorage;
import static com.yz.android.dida.works.WorksTab.awaitOutsideIntent;
import static com.yz.android.dida.works.WorksTab.list;
import static com.yz.android.dida.works.WorksTab.open;
import static com.yz.android.dida.works.WorksTab.text;
import static com.yz.android.dida.works.WorksTab.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yz.android.dida.activity.ChargesActivity;
import com.yz.android.dida.dialog.Remind2Dialog;
import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;

import host.AppHost;
import host.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import util.FileUtil;

/** Exporting and sharing a work from the list, its gate, and the charges standard. */
@RunWith(RobolectricTestRunner.class)
public class WorkExportTest {

    /**
     * Each test's open boots a new server, so the old one is stopped after every test.
     */
    @After
    public void stopServer() {
        AppHost.stopServer();
    }

    /**
     * Taps the top row's export button, then the named item; the short settles let each dialog
     * show before the next tap.
     */
    static void exportMenu(Device d, String choice) throws Exception {
        d.tap("ll_export_mp3");
        d.settle(100);
        d.tap(choice);
        d.settle(100);
    }

    // A VIP saves the MP3, makes the MP4 twice, copies the link, opens it in the browser and shares to WeChat.
    @Test
    public void vipExportsMp3Mp4LinkBrowserAndWeChat() throws Exception {
        Device d = open("1", "files/music/m101.mp3 你好");
        // The media read permissions are granted first, so saving does not stop at a permission
        // request.
        allowStorage();
        // The top row's share URL is what both the clipboard and the browser intent must carry.
        String shareUrl = list(d).worksList.get(0).getShareUrl();
        exportMenu(d, "导出MP3音频");
        d.tap("保存到手机");
        until(d, () -> d.dialog() instanceof Remind2Dialog, 10000);
        assertEquals("存储卡/0_peiyin_mp3/作品1_AI深度合成.mp3", text(d, "tv_content"));
        // The file named in the dialog exists under FileUtil.sdPath and is not empty.
        assertTrue(new File(FileUtil.sdPath + "/0_peiyin_mp3/作品1_AI深度合成.mp3").length() > 0);
        d.tap("tv_confirm");

        // The MP4 is made twice; the second run, with the file already there, must report the same
        // name and path.
        for (int i = 0; i < 2; i++) {
            exportMenu(d, "导出MP4视频");
            until(d, () -> d.dialog() instanceof Remind2Dialog, 30000);
            assertEquals("存储卡/0_peiyin_mp4/作品1_AI深度合成.mp4", text(d, "tv_content"));
            assertTrue(new File(FileUtil.videoDir, "作品1_AI深度合成.mp4").length() > 0);
            d.tap("tv_confirm");
        }

        exportMenu(d, "复制链接");
        // The copied text is read back from the system clipboard's first clip item.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shareUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        exportMenu(d, "导出MP3音频");
        d.tap("浏览器打开");
        // The browser is another app, so its intent lands in Device.outside rather than in a
        // screen of this app.
        Intent browser = awaitOutsideIntent(d, 10000);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(shareUrl, browser.getDataString());

        exportMenu(d, "导出MP3音频");
        d.tap("微信");
        d.settle(100);
        // With no WeChat package installed, sharing stops at this toast.
        assertEquals("请先安装微信！", ShadowToast.getTextOfLatestToast());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a package named com.tencent.mm with the shadow package manager lets the
        // app's installed check pass on the next try.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        exportMenu(d, "导出MP3音频");
        d.tap("微信");
        Intent share = awaitOutsideIntent(d, 10000);
        // The share is a send intent bound to that package and carrying the audio as EXTRA_STREAM.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm", share.getPackage());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    // Without a VIP the export asks for one: a guest goes to login.
    @Test
    public void exportWithoutVipSendsGuestToLogin() throws Exception {
        // A guest with no VIP.
        Device d = open(null, "files/music/m101.mp3 你好");
        exportMenu(d, "导出MP3音频");
        // The gate opens instead of the menu's action.
        assertEquals("当前作品需开通VIP会员后才能导出使用。", text(d, "tv_message"));
        d.tap("tv_open_vip");
        d.settle(500);
        assertTrue(d.top() instanceof ByteLoginActivity);
        // The login screen receives loginSourceType "3".
        assertEquals("3", d.top().getIntent().getStringExtra("loginSourceType"));
    }

    // The same gate for a logged-in user without a VIP.
    @Test
    public void exportWithoutVipSendsUserToVipPage() throws Exception {
        // The empty VIP type logs the user in but sets no VIP on the server.
        Device d = open("", "files/music/m101.mp3 你好");
        exportMenu(d, "导出MP4视频");
        d.tap("tv_open_vip");
        d.settle(1000);
        assertTrue(d.top() instanceof ByteMyVipActivity);
    }

    // The export dialog's charges link lists the price tiers of the cached start-up config.
    @Test
    public void chargesListTheCachedPriceTiers() throws Exception {
        Device d = open("1", "files/music/m101.mp3 你好");
        exportMenu(d, "导出MP3音频");
        d.tap("tv_pay_money");
        d.settle(500);
        assertTrue(d.top() instanceof ChargesActivity);
        RecyclerView tiers = d.top().findViewById(com.yz.android.dida.R.id.recyclerView);
        // Three price tiers; child 1 is the second, read from its range and gold views.
        assertEquals(3, tiers.getAdapter().getItemCount());
        assertEquals("301-2000字", ((TextView) tiers.getChildAt(1).findViewById(com.yz.android.dida.R.id.tv_text_range)).getText().toString());
        assertEquals("10金币", ((TextView) tiers.getChildAt(1).findViewById(com.yz.android.dida.R.id.tv_gold)).getText().toString());
    }
}
