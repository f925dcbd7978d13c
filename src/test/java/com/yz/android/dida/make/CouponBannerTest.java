/*
 * Logs in through the make tab's save button and claims the coupon. The app is then relaunched so
 * that the make fragment shows the new-user coupon banner. The test checks the countdown by
 * advancing the main looper, checks where 立即使用 leads and the source extra it carries, and calls
 * onFinish to hide the banner.
 */
package com.yz.android.dida.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;
import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouponBannerTest extends MakeTab {

    // A logged-in user's coupon shows on the make page with its countdown; "立即使用" opens the VIP page; the banner goes when time is up.
    @Test
    public void couponBannerCountsDownAndOpensVip() throws Exception {
        Device d = MakeTab.open();
        // Saving without a login opens the login screen, and MakeTab.login completes that screen.
        d.tap("tv_save");
        d.settle(1000);
        MakeTab.login(d, "13900139000");
        d.tap("img_coupon");
        d.settle(1500);

        // A fresh launch makes the make fragment load the claimed coupon.
        Device again = MakeTab.launch();
        ByteMakeFragment f = MakeTab.fragment(again);
        assertEquals(View.VISIBLE, f.relativeNewUserCoupon.getVisibility());
        assertEquals("新人专享现金券", f.tvCouponType.getText().toString());
        assertEquals("¥10元", f.tvCouponMoney.getText().toString());
        // Days and hours are fixed at 02 and 23 just after claiming. The minutes depend on the
        // moment of the run, so they are compared relative to their starting value.
        assertEquals("02", f.tvTimeDay.getText().toString());
        assertEquals("23", f.tvTimeHour.getText().toString());
        String min = f.tvTimeMin.getText().toString();
        // idleFor advances the paused main looper's clock by two minutes, which runs the
        // countdown's ticks. The minute field is then expected to be exactly 2 lower.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(Integer.parseInt(min) - 2, Integer.parseInt(f.tvTimeMin.getText().toString()));

        again.tap("立即使用");
        again.settle(500);
        assertTrue(again.top() instanceof ByteMyVipActivity);
        assertEquals("制作页面-头部优惠券立即使用", again.top().getIntent().getStringExtra("sourcePage"));
        again.back();
        again.settle(500);
        // onFinish is called directly instead of waiting out the remaining days.
        f.countDownTimer.onFinish();
        assertEquals(View.GONE, f.relativeNewUserCoupon.getVisibility());
    }
}
