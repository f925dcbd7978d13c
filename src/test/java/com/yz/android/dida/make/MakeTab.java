package com.yz.android.dida.make;

import android.app.Dialog;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;
import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

import host.AppHost;
import host.Device;

import org.junit.After;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import util.SpUtils;

/** What the make tests share: the way into tab 制作 past the consent and the start's pop-ups; the server stops after each test. */
abstract class MakeTab {
    @After
    public void stopServer() {
        AppHost.stopServer();
    }

    static Device open() throws Exception {
        AppHost.boot();
        return launch();
    }

    static Device launch() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "3f9a0c7e51b2d864");
        SpUtils.setFlag(RuntimeEnvironment.getApplication(), "isEntry");
        Device d = new Device();
        d.launch();
        d.settle(4500);
        closeDialogs(d);
        return d;
    }

    // The update and notice pop-ups of the start belong to other jobs.
    static void closeDialogs(Device d) throws Exception {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        d.settle(100);
    }

    /** Lets the app run until the condition holds, at most ms. */
    static boolean waitFor(Device d, BooleanSupplier done, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            d.settle(200);
        }
        return done.getAsBoolean();
    }

    static ByteMakeFragment fragment(Device d) {
        for (Fragment f : ((FragmentActivity) d.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ByteMakeFragment) {
                return (ByteMakeFragment) f;
            }
        }
        throw new IllegalStateException("no make tab");
    }

    /** From the login screen: the phone login (BindPhoneActivity) with the SMS code the server sent. */
    static void login(Device d, String phone) throws Exception {
        d.tap("checkbox_privacy");
        d.settle(150);
        ByteLoginActivity login = (ByteLoginActivity) d.top();
        login.onClick(login.llMiLogin);
        d.settle(800);
        d.type("et_phone", phone);
        d.tap("tv_get_code");
        d.settle(1200);
        d.type("et_code", AppHost.server.lastSmsCode(phone));
        d.tap("checkbox_privacy");
        d.settle(150);
        d.tap("btn_bind");
        d.settle(2000);
    }
}
