/*
 * Runs the main screen's background start-up work against the local server and checks what it
 * leaves in shared preferences and on screen. Tests reach the main screen through start(). login()
 * does what the login screens do: it fetches an SMS code, logs in through ApiClient, stores the
 * uid and posts the sticky query_coupon event that the main screen reacts to. idleUntil links the
 * fake main looper and the real network threads by advancing the looper while sleeping in real
 * time.
 */
package com.yz.android.dida.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.event.PubEventBus;
import com.yz.android.dida.dialog.CouponNewDialog;
import com.yz.android.dida.newapibean.LoginWechatResponse;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;

import app.api.ApiClient;
import app.dida.handlers.OssSignerCredentialProvider;

import digest.Md5Hasher;

import host.AppHost;
import host.Device;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import util.SpUtils;

/** What ByteMainActivity starts in the background. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    private final Context app = BaseApplication.appContext;

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.stopServer();
    }

    /**
     * Consent and ban-tips flags are preset, so the back press only dismisses the dialog the main
     * screen opens first.
     */
    private Device start() throws Exception {
        Device d = Startup.toMain("isEntry", "ban_tips");
        d.back();
        d.settle(100);
        return d;
    }

    /**
     * Polls at most 200 times, each step advancing the main looper 50 ms and sleeping 20 ms of
     * real time. After about 4 s real and 10 s looper time it returns without failing, and callers
     * then fail on their own checks, such as result.get(0) on an empty list.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Logs in with an SMS code and tells the main screen, as the login screens do. */
    private void login(Device d, String phone) throws Exception {
        // The code the server issued is read back from AppHost.server, so no SMS is needed. The
        // wait ends once the server has recorded a code for this number.
        ApiClient.getInstance().requestSmsCode("1", phone, "").subscribe();
        idleUntil(() -> AppHost.server.lastSmsCode(phone) != null);
        List<ResultV2<LoginWechatResponse>> result = new ArrayList<>();
        // The raw result is cast to the typed ResultV2, and the list collects the answer from
        // whichever thread delivers it.
        ApiClient.getInstance().loginByPhone("0", phone, AppHost.server.lastSmsCode(phone)).subscribe(r -> result.add((ResultV2<LoginWechatResponse>) r));
        idleUntil(() -> !result.isEmpty());
        SpUtils.putString(app, "userId", result.get(0).getModel().getUserinfo().getUid());
        // Posting it sticky means a subscriber that registers after the post still receives it.
        EventBus.getDefault().postSticky(new PubEventBus("query_coupon", 0, ""));
        d.settle(1500);
    }

    // The user is refreshed, the offered coupon shows; claiming it toasts and opens the VIP page.
    @Test
    public void couponPopupClaimOpensVipPage() throws Exception {
        Device d = start();
        login(d, "13800000005");
        // userActive "0", and stored userinfo that contains the number, show that the user refresh
        // ran after login.
        assertEquals("0", SpUtils.getString(app, "userActive", ""));
        assertTrue(SpUtils.getString(app, "userinfo", "").contains("13800000005"));
        assertTrue(d.dialog() instanceof CouponNewDialog);
        assertTrue(((CouponNewDialog) d.dialog()).imageUrl.endsWith("coupon_new.png"));
        d.tap("img_coupon");
        d.settle(1500);
        assertEquals("恭喜您，领取成功", ShadowToast.getTextOfLatestToast());
        assertTrue(d.top() instanceof ByteMyVipActivity);
    }

    // Closing counts showCouponTimes, after which the next query shows no pop-up that day.
    @Test
    public void closingCouponCountsAndStopsPopups() throws Exception {
        Device d = start();
        login(d, "13800000006");
        d.tap("img_cancel");
        d.settle(100);
        // Closing the pop-up with img_cancel raises showCouponTimes to 1. A repeated query_coupon
        // then opens nothing.
        assertEquals(1, SpUtils.getInt(app, "showCouponTimes"));
        assertNull(d.dialog());
        EventBus.getDefault().postSticky(new PubEventBus("query_coupon", 0, ""));
        d.settle(1500);
        assertNull(d.dialog());
    }

    // The device registers for a did, then binds the stored inviter.
    @Test
    public void deviceRegistersAndBindsParent() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        SpUtils.putString(app, "pyParentId", "P42");
        start();
        // bimei is characters 8 to 23 of the 32-digit MD5 hex of the ANDROID_ID, 16 characters in
        // all. parentuid is copied from pyParentId, and the collection counter reads 1 after a
        // single start.
        assertEquals(new Md5Hasher().getMd5("9774d56d682e549c").substring(8, 24), SpUtils.getString(app, "bimei", ""));
        assertTrue(SpUtils.getString(app, "did", "").startsWith("D"));
        assertEquals("P42", SpUtils.getString(app, "parentuid", ""));
        assertEquals(1, SpUtils.getInt(app, "collection_brand_num"));
    }

    // The device's OAID is stored and counted; the urgent fee config is stored.
    @Test
    public void oaidAndUrgentCost() throws Exception {
        Device d = start();
        assertTrue(d.top() instanceof ByteMainActivity);
        assertFalse(SpUtils.getString(app, "OAID", "").isEmpty());
        assertEquals(1, SpUtils.getInt(app, "collection_oaid_num"));
        assertEquals("5", SpUtils.getString(app, "Urgent_Cost", ""));
    }

    // The OSS credential provider gets its signature from the server, as OSS would sign it.
    @Test
    public void ossSignerSignsThroughServer() throws Exception {
        // No Device is started here, so the server is started directly. The content is an OSS
        // string-to-sign (verb, empty MD5, content type, date, resource), and the expected value
        // is signed locally with the key pair the server signs with.
        AppHost.startServer();
        String content = "PUT\n\naudio/mpeg\nSat, 01 Jan 2028 00:00:00 GMT\n/peiyin/upload/a.mp3";
        assertEquals(OSSUtils.sign("STUBKEYID", "stub-oss-secret", content), new OssSignerCredentialProvider().signContent(content));
    }
}
