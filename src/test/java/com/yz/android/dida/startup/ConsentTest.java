/*
 * Drives the consent dialog that a launch without the isEntry flag shows, using AppHost.boot and a
 * fresh Device. openLink clicks the links inside the dialog's message text and returns the intent
 * each one started. The two tests follow the agree path and the double-decline path.
 */
package com.yz.android.dida.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.R;
import com.yz.android.dida.activity.WebviewActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.dialog.AgreementAgainDialog;
import com.yz.android.dida.dialog.AgreementDialog;

import host.AppHost;
import host.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import util.SpUtils;

/** The first-launch consent dialog. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @After
    public void stopServer() {
        // Runs ButterKnife's pending click re-enable, which the next test would otherwise lose
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.stopServer();
    }

    /**
     * Spans come back in text order, so index 0 is the user agreement link and index 1 the privacy
     * link. The started intent is read from the top activity's shadow, so the screen does not have
     * to change.
     */
    private static Intent openLink(Device d, int span) {
        TextView message = (TextView) d.find("tvMessage");
        ClickableSpan[] spans = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        spans[span].onClick(message);
        return shadowOf(d.top()).getNextStartedActivity();
    }

    // Links open the agreement and privacy pages; agreeing stores the flag, sets up the SDKs and goes on to the main screen.
    @Test
    public void agreeingContinuesToMainScreen() throws Exception {
        AppHost.boot();
        Device d = new Device();
        d.launch();
        d.settle(300);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AgreementDialog);

        Intent user = openLink(d, 0);
        assertEquals(WebviewActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(d.top().getString(R.string.user_agreement_url), user.getStringExtra("url"));
        Intent privacy = openLink(d, 1);
        assertEquals(d.top().getString(R.string.user_privacy_url), privacy.getStringExtra("url"));

        d.tap("tvSure");
        // isEntry and the WeChat API object are set by the tap itself, before any settle. The 4500
        // ms then lets the splash move on to the main screen and store speakerAllList, which must
        // be longer than two characters, more than an empty [] or {}.
        assertTrue(SpUtils.contains(d.top(), "isEntry"));
        assertNotNull(BaseApplication.wechatApi);
        d.settle(4500);
        assertTrue(d.top() instanceof ByteMainActivity);
        assertTrue(SpUtils.getString(d.top(), "speakerAllList", "").length() > 2);
    }

    // Declining once asks again; declining the second time closes the app without storing consent.
    @Test
    public void decliningTwiceClosesTheApp() throws Exception {
        AppHost.boot();
        Device d = new Device();
        d.launch();
        d.settle(300);
        // Each tap of tvCancel declines. The first swaps in AgreementAgainDialog and the second
        // closes the app, so the flag is checked on the application context because no activity is
        // left.
        d.tap("tvCancel");
        d.settle(100);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AgreementAgainDialog);
        d.tap("tvCancel");
        d.settle(300);
        assertTrue(d.closed());
        assertTrue(!SpUtils.contains(BaseApplication.appContext, "isEntry"));
    }
}
