package com.yz.android.dida.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;

import host.AppHost;
import host.Device;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import util.SpUtils;

/** What the mine-tab tests share: the app from its start to the 我的 tab, and a phone login; a phone-sized screen. */
@Config(qualifiers = "w360dp-h760dp")
abstract class MineFlow {
    Device d;

    @After
    public void stopServer() {
        AppHost.stopServer();
    }

    /** Boots the device and the server, starts the app past the consent and opens the 我的 tab. */
    Device openMine() throws Exception {
        AppHost.boot();
        SpUtils.setFlag(RuntimeEnvironment.getApplication(), "isEntry");
        d = new Device();
        d.launch();
        d.settle(4500);
        closeDialogs();
        tap("我的");
        d.settle(800);
        return d;
    }

    /** Closes the pop-ups the main screen shows on its own (notices, update offer, coupons). */
    void closeDialogs() throws Exception {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        d.settle(200);
    }

    /** From the login screen: the phone login (BindPhoneActivity) with the SMS code the server sent. */
    void phoneLogin(String phone) throws Exception {
        tap("checkbox_privacy");
        ByteLoginActivity login = (ByteLoginActivity) d.top();
        login.onClick(login.llMiLogin);
        d.settle(800);
        d.type("et_phone", phone);
        tap("tv_get_code");
        d.settle(1200);
        d.type("et_code", AppHost.server.lastSmsCode(phone));
        tap("checkbox_privacy");
        tap("btn_bind");
        d.settle(2000);
    }

    /** Logs in from the 我的 tab by phone and comes back to it. */
    void login(String phone) throws Exception {
        tap("rl_user_info");
        d.settle(800);
        phoneLogin(phone);
        closeDialogs();
        tap("我的");
        d.settle(1000);
    }

    /** Lets the app's clock run, for countdowns. */
    void advance(long ms) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        d.settle(100);
    }

    /** Taps and lets the main thread run (ButterKnife's listeners take one click per frame). */
    void tap(String what) throws Exception {
        d.tap(what);
        d.settle(150);
    }

    /** Taps the view that opens the picture picker and picks a small PNG in it. */
    void pickPicture(String id) throws Exception {
        tap(id);
        File png = new File(d.top().getCacheDir(), "picked" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        d.pick(png.getPath());
        d.settle(800);
    }

    /** The intent WeChat sends back to one of the app's WeChat screens: the answer and the extras the SDK checks. */
    static Intent wechatAnswer(Class<?> screen, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, 0, "com.tencent.mm"));
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    String text(String id) {
        return String.valueOf(((TextView) d.find(id)).getText());
    }

    String pref(String key) {
        return SpUtils.getString(RuntimeEnvironment.getApplication(), key, "");
    }
}
