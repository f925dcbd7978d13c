/*
 * Launches the app with consent already stored and checks the splash screen's daily reset and its
 * loading at boot. Each test seeds lastTimeInApp and other preferences before launch(). It then
 * settles 1500 ms while the splash is still on top and reads what was stored. The day check
 * compares lastTimeInApp with a key for the current UTC+8 day.
 */
package com.yz.android.dida.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.activity.SplashActivity;
import com.yz.android.dida.base.BaseApplication;

import host.AppHost;
import host.Device;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.SpUtils;

/** The splash screen of a returning user. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.stopServer();
    }

    /**
     * There is no settle here, so each test picks how long the splash runs before its checks.
     */
    private static Device launch() throws Exception {
        AppHost.boot();
        Device d = new Device();
        d.launch();
        return d;
    }

    // A new day resets the counters; boot config and speakers are stored; the main screen follows the delay.
    @Test
    public void newDayResetsCountersAndLoadsConfig() throws Exception {
        Context app = BaseApplication.appContext;
        SpUtils.setFlag(app, "isEntry");
        // The stored day key differs from today's key, so the launch counts as a new day.
        SpUtils.putString(app, "lastTimeInApp", "2000101");
        SpUtils.putInt(app, "playingCount", 7);
        SpUtils.putInt(app, "showCouponTimes", 2);
        SpUtils.putInt(app, "txt_tts_sensitive_count", 4);
        SpUtils.putString(app, "appActive", "0");
        SpUtils.putString(app, "userActive", "0");
        Device d = launch();
        d.settle(1500);
        assertTrue(d.top() instanceof SplashActivity);
        // The new day zeroes playingCount, showCouponTimes and txt_tts_sensitive_count, and
        // userActive becomes "2".
        assertEquals(0, SpUtils.getInt(app, "playingCount"));
        assertEquals(0, SpUtils.getInt(app, "showCouponTimes"));
        assertEquals(0, SpUtils.getInt(app, "txt_tts_sensitive_count"));
        assertEquals("2", SpUtils.getString(app, "userActive", ""));
        // The bootup sent active "2" and, answered, stores "0" with the config
        assertEquals("0", SpUtils.getString(app, "appActive", ""));
        // The boot config lands in separate keys. ossEndpoint starts with the local server's base
        // URL, and the WeChat app id is taken from the config.
        assertTrue(SpUtils.getString(app, "appconfig", "").contains("wxhao"));
        assertTrue(SpUtils.getString(app, "ossEndpoint", "").startsWith(AppHost.server.baseUrl()));
        assertTrue(SpUtils.getString(app, "pay_config", "").contains("wxpayshowstatus"));
        assertTrue(SpUtils.getString(app, "sensitive_config", "").contains("ttscheck"));
        assertEquals("开通VIP，畅享全部主播", SpUtils.getString(app, "singleVip", ""));
        assertTrue(SpUtils.getString(app, "startpic", "").endsWith("startpic.png"));
        assertEquals("wxstub0000000000", BaseApplication.wxAppId);
        assertTrue(SpUtils.getString(app, "speakerAllList", "").contains("zhuboList"));
        // With no speaker chosen, the default speaker is stored: zbid "1001" and a
        // speakerSelectInfo naming xiaoyun.
        assertEquals("1001", SpUtils.getString(app, "zbid", ""));
        assertTrue(SpUtils.getString(app, "speakerSelectInfo", "").contains("\"speakercode\":\"xiaoyun\""));
        // The further 2500 ms carries the splash past its delay to the main screen.
        d.settle(2500);
        assertTrue(d.top() instanceof ByteMainActivity);
    }

    // The same UTC+8 day keeps the counters, and a chosen speaker is not replaced by the default.
    @Test
    public void sameDayKeepsCountersAndSpeaker() throws Exception {
        Context app = BaseApplication.appContext;
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        SpUtils.setFlag(app, "isEntry");
        // The key is the year, the 1-based month and the day joined without zero padding in the
        // GMT+8 zone, so month 1 reads "1", not "01". It must match the app's own key for the day
        // to count as unchanged.
        SpUtils.putString(app, "lastTimeInApp", "" + calendar.get(Calendar.YEAR) + (calendar.get(Calendar.MONTH) + 1) + calendar.get(Calendar.DATE));
        SpUtils.putInt(app, "playingCount", 7);
        // A stored speakerCode marks a chosen speaker. So zbid keeps "1002" and no default
        // speakerSelectInfo is written, while the speaker list still loads.
        SpUtils.putString(app, "speakerCode", "xiaogang");
        SpUtils.putString(app, "speakerHead", "h.png");
        SpUtils.putString(app, "zbid", "1002");
        Device d = launch();
        d.settle(1500);
        assertEquals(7, SpUtils.getInt(app, "playingCount"));
        assertTrue(SpUtils.getString(app, "speakerAllList", "").contains("zhuboList"));
        assertEquals("1002", SpUtils.getString(app, "zbid", ""));
        assertFalse(SpUtils.contains(app, "speakerSelectInfo"));
    }
}
