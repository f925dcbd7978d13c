/*
 * Covers the account side of the 我的 tab through the helpers of MineFlow: openMine boots the app,
 * login runs the phone flow, and tap, text, pref and toast read the screen and stored preferences.
 * The tests check the header for each account state and the privacy gate on each login button.
 * They also cover the SMS countdown and image code, binding a phone from the profile, saving the
 * nickname, logging out, and delivering a WeChat login answer. Server-side state is prepared
 * through ServerVip and read back through AppHost.server, so each test uses a different phone
 * number.
 */
package com.yz.android.dida.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.ServerVip;
import com.yz.android.dida.activity.BindPhoneActivity;
import com.yz.android.dida.activity.ReportListActivity;
import com.yz.android.dida.activity.UserInfoActivity;
import com.yz.android.dida.dialog.CouponNewDialog;
import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;
import com.yz.android.dida.wxapi.WXEntryActivity;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import util.SpUtils;

/** The 我的 header, the login, binding a phone and the profile. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends MineFlow {

    // Logged out, logged in, VIP until a date, lifetime VIP; the server's notice in the marquee.
    @Test
    public void headerFollowsTheAccountAndShowsTheNotice() throws Exception {
        openMine();
        assertEquals("点击登录", text("tv_user_name"));
        assertEquals("VIP会员可使用全部主播并导出无水印音频。", text("marquee_text"));
        // While logged out, the header leads to the login screen rather than the profile.
        tap("rl_user_info");
        d.settle(500);
        assertTrue(d.top() instanceof ByteLoginActivity);
        d.back();
        d.settle(500);

        // The nickname comes from the last four digits of the phone: 13800138001 gives 用户8001.
        login("13800138001");
        assertEquals("用户8001", text("tv_user_name"));
        assertTrue(text("tv_invite_code").startsWith("ID: "));
        // An account without VIP keeps the VIP tips line hidden.
        assertEquals(View.GONE, d.top().findViewById(com.yz.android.dida.R.id.tv_vip_tips).getVisibility());

        String uid = pref("userId");
        // The server now holds a VIP for this user. The round trip through the tutorial screen,
        // with a 1500 ms settle, gives the header time to show it.
        ServerVip.set(uid, "1", 30);
        tap("ll_jiaocheng");
        d.settle(500);
        d.back();
        d.settle(1500);
        // A VIP with a term shows its end date as yyyy-mm-dd followed by 到期. The lifetime type set
        // next shows fixed text instead.
        assertTrue(text("tv_vip_tips").matches("\\d{4}-\\d{2}-\\d{2}到期"));
        ServerVip.set(uid, "4", 0);
        tap("ll_jiaocheng");
        d.settle(500);
        d.back();
        d.settle(1500);
        assertEquals("终身vip", text("tv_vip_tips"));

        tap("rl_user_info");
        d.settle(500);
        assertTrue(d.top() instanceof UserInfoActivity);
        d.back();
        d.settle(500);
        tap("marquee_text");
        d.settle(800);
        assertTrue(d.top() instanceof ReportListActivity);
    }

    // The privacy gate, the three stand-in logins, then the phone login with its countdown and image code.
    @Test
    public void loginGateStandInsAndPhoneLogin() throws Exception {
        openMine();
        tap("rl_user_info");
        d.settle(800);
        tap("btn_wx_login");
        // Until the privacy box is ticked, login is refused with this toast before anything else
        // is tried.
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());
        tap("checkbox_privacy");
        tap("btn_wx_login");
        d.settle(300);
        // With the box ticked, WeChat login stops because the device has no WeChat app.
        assertEquals("请先安装微信！", toast());
        tap("ll_zfb_login");
        d.settle(2000);
        assertEquals("授权失败", toast());
        tap("ll_bj_login");
        d.settle(500);
        assertEquals("本机登录不支持wifi网络，请切换手机网络", toast());

        ByteLoginActivity login = (ByteLoginActivity) d.top();
        // The phone-login entry is triggered by calling the activity's click handler with its own
        // view field.
        login.onClick(login.llMiLogin);
        d.settle(800);
        assertTrue(d.top() instanceof BindPhoneActivity);
        d.type("et_phone", "13800138002");
        tap("tv_get_code");
        d.settle(1200);
        assertEquals("短信已发送，请注意查收", toast());
        // While counting down, the button shows the remaining seconds and stays disabled.
        assertTrue(text("tv_get_code").matches("\\d+s后重新获取"));
        assertFalse(d.find("tv_get_code").isEnabled());
        // Sixty-one seconds are enough to run the countdown out, so the button offers a new
        // request.
        advance(61000);
        assertEquals("重新获取验证码", text("tv_get_code"));
        tap("tv_get_code");
        d.settle(1200);
        // The next request after the countdown makes the image-code row appear instead of sending
        // an SMS.
        assertEquals(View.VISIBLE, d.find("ll_img_code").getVisibility());
        tap("tv_get_code");
        assertEquals("请填写图片验证码", toast());
        // The image code is read back from the server's record for this phone. With it, the
        // request goes through.
        d.type("et_img_code", AppHost.server.lastImageCode("13800138002"));
        tap("tv_get_code");
        d.settle(1200);
        assertEquals("短信已发送，请注意查收", toast());

        d.type("et_code", AppHost.server.lastSmsCode("13800138002"));
        tap("btn_bind");
        // The bind screen has its own privacy checkbox, separate from the login screen's.
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());
        tap("checkbox_privacy");
        tap("btn_bind");
        d.settle(2000);
        assertTrue(d.top() instanceof ByteMainActivity);
        // A successful login stores the phone, the user JSON with the derived nickname, and the
        // userrich entry.
        assertEquals("13800138002", pref("userPhone"));
        assertTrue(pref("userinfo").contains("\"nickname\":\"用户8002\""));
        assertNotNull(pref("userrich"));
        // query_coupon: the main screen asks for the new user's coupons and offers them.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CouponNewDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    // An account without a phone binds one from the profile; the profile gets the result.
    @Test
    public void profileBindsAPhone() throws Exception {
        openMine();
        login("13800138003");
        // Removing the phone from the stored user JSON makes the profile treat the account as
        // having no phone.
        SpUtils.putString(d.top(), "userinfo", pref("userinfo").replace("13800138003", ""));
        tap("rl_user_info");
        d.settle(800);
        assertEquals("未绑定", text("tvUnbindPhone"));
        tap("tvUnbindPhone");
        d.settle(800);
        assertTrue(d.top() instanceof BindPhoneActivity);
        assertEquals("绑定手机号", text("title"));
        d.type("et_phone", "13800138004");
        tap("tv_get_code");
        d.settle(1200);
        // A made-up code is refused by the server with the expired-or-wrong message.
        d.type("et_code", "000000");
        tap("btn_bind");
        d.settle(1200);
        assertEquals("验证码错误或已过期", toast());
        // Back and in again: the first request of the screen needs no image code
        d.back();
        d.settle(500);
        tap("tvUnbindPhone");
        d.settle(800);
        d.type("et_phone", "13800138004");
        tap("tv_get_code");
        d.settle(1200);
        assertEquals("短信已发送，请注意查收", toast());
        d.type("et_code", AppHost.server.lastSmsCode("13800138004"));
        tap("btn_bind");
        d.settle(1500);
        assertTrue(d.top() instanceof UserInfoActivity);
        assertEquals("已绑定", text("tvUnbindPhone"));
        assertEquals("13800138004", text("tvUserPhone"));
    }

    // Nickname saved on the server, bindings through the stand-ins, log out.
    @Test
    public void profileSavesNicknameBindsAndLogsOut() throws Exception {
        openMine();
        login("13800138005");
        tap("rl_user_info");
        d.settle(800);
        assertEquals("已绑定", text("tvUnbindPhone"));
        assertEquals("未绑定", text("tvUnbindWx"));
        assertEquals("未绑定", text("tvUnbindZfb"));
        // An empty nickname is refused on the screen, before any request.
        d.type("etUserName", "");
        tap("tvRightBtn");
        assertEquals("请输入用户名", toast());
        d.type("etUserName", "配音达人");
        tap("tvRightBtn");
        d.settle(1500);
        assertEquals("保存成功", toast());
        tap("tvUnbindWx");
        d.settle(300);
        assertEquals("请先安装微信！", toast());
        // Starting WeChat from the profile marks the attempt as bind. Starting it from the login
        // screen marks it as login, as the last test checks.
        assertEquals("bind", pref("wxBindOrLogin"));
        tap("tvUnbindZfb");
        d.settle(2000);
        assertEquals("授权失败", toast());
        d.back();
        d.settle(1500);
        // Back on the 我的 tab, the header shows the nickname the server saved.
        assertEquals("配音达人", text("tv_user_name"));

        tap("rl_user_info");
        d.settle(800);
        tap("tv_loginout");
        tap("确定");
        d.settle(800);
        assertEquals("", pref("userId"));
        assertEquals("点击登录", text("tv_user_name"));
    }

    // WeChat's login answer: the login screen signs in with its code (loginByCode); the server's stand-in refuses it.
    @Test
    public void wechatLoginAnswerSignsInByCode() throws Exception {
        openMine();
        tap("rl_user_info");
        d.settle(800);
        tap("checkbox_privacy");
        tap("btn_wx_login");
        // Tapping the WeChat button with the box ticked records login as the purpose, even though
        // WeChat is missing.
        assertEquals("login", pref("wxBindOrLogin"));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "081wxcode";
        // The answer is delivered to WXEntryActivity as WeChat would deliver it, with the SDK's
        // checked extras from wechatAnswer.
        d.start(wechatAnswer(WXEntryActivity.class, resp));
        d.settle(2000);
        assertEquals("操作失败，请稍后再试", toast());
        assertTrue(d.top() instanceof ByteMainActivity);
        // The server refuses the code, so the app returns to the main screen and no user id is
        // stored.
        assertEquals("", pref("userId"));
    }
}
