/*
 * Follows 保存作品 through its gates. Without a login it leads to the login screen. A logged-in user
 * without VIP gets a toast and the VIP page, and ll_confirm there still leaves them without VIP.
 * Only after ServerVip marks the user as VIP on the server and the app relaunches does saving
 * reach the work's detail screen.
 */
package com.yz.android.dida.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.yz.android.dida.ServerVip;
import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;
import com.yz.android.dida.pysqbyte.activity.ByteVoiceDetailActivity;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import util.SpUtils;
import util.ToastUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveWorkTest extends MakeTab {
    private final Context context = RuntimeEnvironment.getApplication();

    // 保存作品: login first; a non-VIP user is sent to the VIP page; a VIP's voice-over is made, uploaded and
    // created as a work, and its detail screen opens.
    @Test
    public void saveNeedsLoginAndVipThenCreatesTheWork() throws Exception {
        Device d = MakeTab.open();
        d.type("et_input", "你好，这是我的第一个配音作品。");
        d.tap("tv_save");
        d.settle(1000);
        assertTrue(d.top() instanceof ByteLoginActivity);
        MakeTab.login(d, "13800138000");
        // Pop-ups that appear after login are dismissed so the next tap reaches tv_save.
        MakeTab.closeDialogs(d);

        d.tap("tv_save");
        d.settle(1000);
        assertEquals("开通会员可使用保存功能", ShadowToast.getTextOfLatestToast());
        assertTrue(d.top() instanceof ByteMyVipActivity);
        d.settle(1500);
        d.tap("ll_confirm");
        d.settle(3000);
        // ToastUtil.isVip is false, which shows that ll_confirm on the VIP page did not grant VIP.
        assertFalse(ToastUtil.isVip());

        // Gives the logged-in user, whose id is read from the stored userId, VIP type 1 for 30
        // days.
        ServerVip.set(SpUtils.getString(context, "userId", ""), "1", 30);
        // The relaunch makes the app reload the user record that now carries VIP.
        Device vip = MakeTab.launch();
        vip.tap("tv_save");
        // Synthesis, upload and work creation together get up to 60 s.
        assertTrue(MakeTab.waitFor(vip, () -> vip.top() instanceof ByteVoiceDetailActivity, 60000));
        Intent detail = vip.top().getIntent();
        assertTrue(detail.getStringExtra("wkid").length() > 0);
        assertEquals("已付费，免费导出", detail.getStringExtra("showText"));
        assertEquals("你好，这是我的第一个配音作品。", detail.getStringExtra("content"));
        // The default ? would show that the key was missing. The check requires the cached make
        // text to be cleared to an empty string after saving.
        assertEquals("", SpUtils.getString(context, "cacheMakeText", "?"));
    }
}
