/*
 * Walks the VIP purchase page with the helpers inherited from MineFlow, which hold the Device d
 * and read views, toasts and preferences by id or visible text. Each test logs in with its own
 * phone number, so coupons and orders one test leaves on the local server do not reach another.
 * Prices are read from the text of tv_total_price, so each amount checked is the plan price after
 * any selected coupon. Payment is only started, never confirmed, so the user stays non-VIP until
 * ServerVip rewrites the server record.
 */
package com.yz.android.dida.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yz.android.dida.ServerVip;
import com.yz.android.dida.activity.WebviewActivity;
import com.yz.android.dida.dialog.CouponNewDialog;
import com.yz.android.dida.dialog.CouponTimeDialog;
import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;
import com.yz.android.dida.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiClient;
import util.ToastUtil;

/** Buying VIP; the payment stand-ins never pay. */
@RunWith(RobolectricTestRunner.class)
public class VipTest extends MineFlow {

    // Logged out to login; the claimed coupon with its countdown and toggle, plans, pay type, unpaid orders.
    @Test
    public void plansCouponPayTypeAndUnpaidOrders() throws Exception {
        openMine();
        tap("ll_open_vip_item");
        d.settle(1500);
        tap("立即开通");
        d.settle(500);
        assertTrue(d.top() instanceof ByteLoginActivity);
        // A login started from the VIP page records loginSourceType "3". The two backs then leave
        // the login screen and the VIP page, so rl_user_info is tapped on the Mine tab.
        assertEquals("3", pref("loginSourceType"));
        d.back();
        d.settle(300);
        d.back();
        d.settle(300);

        tap("rl_user_info");
        phoneLogin("13800138010");
        // A first login with this number is offered the new-user coupon. Claiming it ends on the
        // VIP page, which is why d.top() can be cast right after.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CouponNewDialog);
        tap("img_coupon");
        d.settle(1500);
        assertEquals("恭喜您，领取成功", toast());
        ByteMyVipActivity vip = (ByteMyVipActivity) d.top();
        assertEquals(4, vip.vipPriceList.size());
        // The default plan costs ¥18.0, and the claimed ¥10 coupon is applied at once: 18.0 − 10 =
        // 8.0. The toggle below confirms this by showing ¥18.0 with the coupon off.
        assertEquals("¥8.0", text("tv_total_price"));
        assertEquals("新人专享现金券", text("tv_couponType"));
        assertEquals("¥10元", text("tv_couponMoney"));
        // advance(1000) moves the clock one second, so a running countdown must show a different
        // seconds value. The day field still reads "02".
        String seconds = text("tv_time_sec");
        advance(1000);
        assertNotEquals(seconds, text("tv_time_sec"));
        assertEquals("02", text("tv_time_day"));
        tap("img_select_coupon");
        assertEquals("¥18.0", text("tv_total_price"));
        // Deselecting the coupon clears couponId to the empty string, not null. Selecting it again
        // restores c1001, the id of the claimed coupon.
        assertEquals("", vip.couponId);
        tap("img_select_coupon");
        assertEquals("¥8.0", text("tv_total_price"));
        assertEquals("c1001", vip.couponId);
        tap("包年");
        assertEquals("¥118.0", text("tv_total_price"));

        assertEquals(View.VISIBLE, d.find("img_ali_pay").getVisibility());
        tap("linear_wx_pay");
        assertEquals(View.VISIBLE, d.find("img_wx_pay").getVisibility());
        tap("立即开通");
        d.settle(1500);
        // Each press of 立即开通 creates a server order and stores its number in vip.orderNo.
        // Switching to Alipay and pressing again must therefore give a different number, while the
        // page stays on top and unpaid.
        String wechatOrder = vip.orderNo;
        assertNotNull(wechatOrder);
        tap("linear_ali_pay");
        tap("立即开通");
        d.settle(2000);
        assertNotEquals(wechatOrder, vip.orderNo);
        assertTrue(d.top() == vip);
        assertFalse(ToastUtil.isVip());
        assertEquals("立即开通", text("tv_confirm"));

        tap("《用户协议》");
        d.settle(500);
        assertTrue(d.top() instanceof WebviewActivity);
        assertEquals("用户协议", d.top().getIntent().getStringExtra("titleText"));
    }

    // A cancelled payment offers the retention coupon; a lifetime VIP is told so.
    @Test
    public void cancelOffersRetentionCouponAndLifetimeVipIsTold() throws Exception {
        openMine();
        login("13800138011");
        tap("ll_open_vip_item");
        d.settle(2000);
        ByteMyVipActivity vip = (ByteMyVipActivity) d.top();
        // This user holds no coupon yet. Pressing 立即开通 and leaving the payment unfinished brings
        // up the retention dialog.
        assertFalse(vip.hasCoupon);
        tap("立即开通");
        d.settle(2500);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CouponTimeDialog);
        assertEquals("02", text("tv_min"));
        tap("img_coupon");
        d.settle(1500);
        assertEquals("恭喜您，领取成功", toast());
        assertEquals("续费抵扣券", text("tv_couponType"));
        // The retention coupon is claimed but not applied, so the price stays ¥18.0. Selecting it
        // is refused because the plan is below the coupon's ¥128.0 minimum.
        assertEquals("¥18.0", text("tv_total_price"));
        tap("img_select_coupon");
        assertEquals("优惠券需要满128.0元才能使用", toast());

        // ServerVip.set rewrites this user's VIP record on the server. Reopening the page reloads
        // it, which turns the button into 立即续费 and makes it refuse a further purchase.
        ServerVip.set(pref("userId"), "4", 0);
        d.back();
        d.settle(500);
        tap("ll_open_vip_item");
        d.settle(2000);
        assertEquals("立即续费", text("tv_confirm"));
        tap("tv_confirm");
        assertEquals("您已是永久VIP", toast());
    }

    // WeChat's answer to a cancelled payment takes the page's cancel path: the order marked "20", the retention coupon offered.
    @Test
    public void wechatPayCancelAnswerOffersRetentionCoupon() throws Exception {
        openMine();
        login("13800138012");
        tap("ll_open_vip_item");
        d.settle(2000);
        ByteMyVipActivity vip = (ByteMyVipActivity) d.top();
        tap("linear_wx_pay");
        tap("立即开通");
        d.settle(1500);
        // Creating the WeChat order alone shows no retention dialog; only the cancel answer below
        // brings it.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CouponTimeDialog);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // wechatAnswer wraps the PayResp in an intent for WXPayEntryActivity. That activity passes
        // the result back, and vip ends up on top again.
        d.start(wechatAnswer(WXPayEntryActivity.class, resp));
        d.settle(2500);
        assertTrue(d.top() == vip);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CouponTimeDialog);
        // A one-element array lets the lambda store the status, since captured locals must be
        // effectively final. The settle gives the query time to answer before the check.
        String[] status = new String[1];
        ApiClient.getInstance().queryOrder(vip.orderNo).subscribe(r -> status[0] = r.getModel().getStatus());
        d.settle(1000);
        assertEquals("20", status[0]);
    }
}
