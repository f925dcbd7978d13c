package com.yz.android.dida.works;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yz.android.dida.ServerVip;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.dao.WorksDao;
import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;
import com.yz.android.dida.pysqbyte.fragment.ByteWorksFragment;

import host.AppHost;
import host.Device;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import util.SpUtils;

/** The way into tab 作品 that the works tests share. */
final class WorksTab {
    static final String PHONE = "13800138012";
    static String uid;

    private WorksTab() {
    }

    /**
     * A first start registers the device (and logs in by phone unless vip is null, with that VIP
     * type unless it is empty); then works of an older version wait in the local table, one per
     * "audio text" (audio on the server, empty for an expired work), and the next start uploads
     * them and opens tab 作品.
     */
    static Device open(String vip, String... works) throws Exception {
        AppHost.boot();
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.setFlag(app, "isEntry");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Device first = new Device();
        first.launch();
        until(first, () -> !SpUtils.getString(app, "did", "").isEmpty(), 15000);
        first.settle(1000);
        uid = null;
        if (vip != null) {
            ApiClient.getInstance().requestSmsCode("1", PHONE, "").subscribe(r -> { });
            until(first, () -> AppHost.server.lastSmsCode(PHONE) != null, 10000);
            ApiClient.getInstance().loginByPhone("0", PHONE, AppHost.server.lastSmsCode(PHONE))
                    .subscribe(r -> SpUtils.putString(app, "userId", uid = r.getModel().getUserinfo().getUid()));
            until(first, () -> uid != null, 10000);
            if (!vip.isEmpty()) {
                ServerVip.set(uid, vip, 30);
            }
        }
        String base = AppHost.server.baseUrl();
        for (int i = 0; i < works.length; i++) {
            String[] w = works[i].split(" ", 2);
            BaseApplication.daoSession.worksDao.insert(new WorksDao(null, 0, "", "作品" + (i + 1), "晓刚", "xiaogang", "20", "清晨",
                    base + "files/music/m101.mp3", w[0].isEmpty() ? "" : base + w[0], "", w[1], "", 0.8, 0.5, 0, 0, 0, "", ""));
        }
        first.top().finish();
        first.settle(200);
        Device d = new Device();
        d.launch();
        d.settle(4500);
        closeDialogs(d);
        d.tap("作品");
        BooleanSupplier shown = () -> list(d).worksList.size() == Math.min(works.length, 10)
                && (works.length == 0 || list(d).rlvWorks.getChildCount() > 0);
        until(d, shown, 5000);
        if (!shown.getAsBoolean()) {
            // The start's own page-1 load can answer after the reload that follows the upload: pull to refresh.
            d.drag("refresh_layout", 0, 350);
            until(d, shown, 10000);
        }
        d.settle(1000);
        closeDialogs(d);
        return d;
    }

    /** Lets the app run until the condition holds, for at most ms (a slow machine needs longer). */
    static void until(Device d, BooleanSupplier done, long ms) throws Exception {
        for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            d.settle(200);
        }
    }

    // The start's own pop-ups (notice, update offer, coupons) belong to other jobs.
    static void closeDialogs(Device d) throws Exception {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        d.settle(100);
    }

    static ByteWorksFragment list(Device d) {
        for (Fragment f : ((FragmentActivity) d.top()).getSupportFragmentManager().getFragments()) {
            for (Fragment g : f.getChildFragmentManager().getFragments()) {
                if (g instanceof ByteWorksFragment) {
                    return (ByteWorksFragment) g;
                }
            }
        }
        throw new IllegalStateException("no works tab");
    }

    static ByteMakeFragment make(Device d) {
        for (Fragment f : ((FragmentActivity) d.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ByteMakeFragment) {
                return (ByteMakeFragment) f;
            }
        }
        throw new IllegalStateException("no make tab");
    }

    static String text(Device d, String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    /** The user allows the storage permission that exports ask for. */
    static void allowStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO");
    }

    /** Runs the app until it starts another app's screen, which Device keeps aside. */
    static Intent awaitOutsideIntent(Device d, long ms) throws Exception {
        until(d, () -> !d.outside.isEmpty(), ms);
        return d.outside.isEmpty() ? null : d.outside.remove(0);
    }
}
