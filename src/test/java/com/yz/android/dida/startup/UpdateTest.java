/*
 * Robolectric tests of the update offer shown at start-up and the in-app APK download. Each test
 * reaches the main screen through Startup.toMain, which boots the stub server, sets the given
 * flags and launches the app. startAndUpgrade taps the upgrade button on the offer dialog and
 * starts UpdateActivity by hand. The tests then run the main looper until the download ends in the
 * installer or in a toast. The forced-update test skips the start-up check and hands a built
 * response straight to UpdateCheckHandler.
 */
package com.yz.android.dida.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.activity.UpdateActivity;
import com.yz.android.dida.dialog.NewUpdateDialog;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.v2model.UpdateInfoResponse;

import app.dida.handlers.UpdateCheckHandler;

import host.AppHost;
import host.Device;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import util.FileUtil;

/** The update check and the in-app APK download. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * Idling first runs whatever the test left queued on the main looper while the server still
     * answers; only then is the server stopped, so the next test's boot starts a fresh one.
     */
    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.stopServer();
    }

    /**
     * Both tests that download share this path: the offer must be cancelable, which marks it as
     * not forced.
     */
    private static Device startAndUpgrade() throws Exception {
        Device d = Startup.toMain("isEntry", "ban_tips");
        assertTrue(d.dialog() instanceof NewUpdateDialog);
        assertTrue(shadowOf(d.dialog()).isCancelable());
        d.tap("立即升级");
        // Started here rather than by settle(), which would also take the installer's intent
        Intent open = shadowOf(d.top()).getNextStartedActivity();
        // The tap must have asked for UpdateActivity; the intent is then started on the device so
        // that UpdateActivity becomes d.top().
        assertEquals(UpdateActivity.class.getName(), open.getComponent().getClassName());
        d.start(open);
        return d;
    }

    // The server offers a newer version: the APK downloads into the app folder and goes to the installer.
    @Test
    public void upgradeDownloadsApkAndOpensInstaller() throws Exception {
        Device d = startAndUpgrade();
        UpdateActivity update = (UpdateActivity) d.top();
        Intent install = null;
        // The download runs off the main thread, so each round both advances looper time by 50 ms
        // and sleeps 20 ms of real time; 200 rounds bound the wait to about 4 s of sleep.
        for (int i = 0; i < 200 && install == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            install = shadowOf(update).getNextStartedActivity();
        }
        // The installer gets a content URI under the app's FileProvider authority with the APK
        // MIME type, not a plain file path.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.yz.android.dida.fileProvider", install.getData().getAuthority());
        // A finished download leaves the bar at 100 and a non-empty pysq.apk under
        // FileUtil.rootDir, whose path the activity kept in apkPath.
        assertEquals(100, update.progressBar.getProgress());
        File apk = new File(FileUtil.rootDir, "pysq.apk");
        assertEquals(update.apkPath, apk.getPath());
        assertTrue(apk.length() > 0);
    }

    // A download that cannot be saved shows its toast and brings the download button back.
    @Test
    public void failedDownloadShowsToast() throws Exception {
        // A directory already holds the name pysq.apk in external storage, so the download has
        // nowhere to write its file.
        new File(Environment.getExternalStorageDirectory(), "pysq.apk").mkdirs();
        Device d = startAndUpgrade();
        // Long enough for the failed write to reach the main thread and show its toast.
        d.settle(1500);
        assertEquals("下载失败，请稍后再试！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, ((UpdateActivity) d.top()).btnDownload.getVisibility());
    }

    // A forced update (uptype 2) cannot be dismissed and has no close button.
    @Test
    public void forcedUpdateIsNotCancelable() throws Exception {
        Device d = Startup.toMain("isEntry");
        // A hand-made success answer (rc 0) with uptype "2" and both URLs on the stub server; the
        // TypeToken keeps the generic model type for Gson.
        ResultV2<UpdateInfoResponse> forced = new Gson().fromJson("{\"rc\":0,\"model\":{\"uptype\":\"2\",\"apkurl\":\"" + AppHost.server.baseUrl()
                + "files/apk/a.apk\",\"despimgurl\":\"" + AppHost.server.baseUrl() + "files/img/u.png\"}}", new TypeToken<ResultV2<UpdateInfoResponse>>() { }.getType());
        new UpdateCheckHandler((ByteMainActivity) d.top()).accept(forced);
        // The handler has just shown the dialog, so it is the most recent one.
        NewUpdateDialog dialog = (NewUpdateDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.imgClose.getVisibility());
    }
}
