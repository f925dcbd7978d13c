/*
 * Checks when the app's cache clean-up code removes files. That happens once on leaving the main
 * screen, and through three task classes run directly on the test thread under a chosen network
 * state. cached() plants a file, and network() sets what ConnectivityManager reports as the active
 * network.
 */
package com.yz.android.dida.startup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;

import com.yz.android.dida.base.BaseApplication;

import app.handler.CacheFileDeleteTask;

import host.AppHost;
import host.Device;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import util.FileUtil;

/** The cache clean-up tasks. */
@RunWith(RobolectricTestRunner.class)
public class CacheCleanupTest {

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.stopServer();
    }

    /**
     * Creates a.mp3 in dir, making the parent directories first. The check also passes when the
     * file already exists, so a directory can be refilled after a clean-up.
     */
    private static File cached(String dir) throws Exception {
        File file = new File(dir, "a.mp3");
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile() || file.exists());
        return file;
    }

    /**
     * When connected, sets an active network of the given type. When not connected, sets no active
     * network at all, so the type is ignored.
     */
    private static void network(int type, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    // Leaving the main screen deletes the synthesis cache when shared storage is mounted.
    @Test
    public void leavingMainScreenDeletesCache() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Device d = Startup.toMain("isEntry", "ban_tips");
        File file = cached(FileUtil.cachePath);
        // The first back dismisses the dialog shown on arrival, and the next two backs leave the
        // main screen.
        d.back();
        d.settle(100);
        d.back();
        d.back();
        d.settle(300);
        assertTrue(d.closed());
        // The cache directory may still exist when the activity closes. This loop waits up to 50 ×
        // 20 ms, about one second, for it to go.
        for (int i = 0; i < 50 && new File(FileUtil.cachePath).exists(); i++) {
            Thread.sleep(20);
        }
        assertFalse(file.exists());
        assertFalse(new File(FileUtil.cachePath).exists());
    }

    // The other tasks: the works' clean-ups delete only on Wi-Fi, the failed synthesis' file only when online.
    @Test
    public void tasksDeleteOnlyUnderTheirNetwork() throws Exception {
        FileUtil.init();
        File cache = cached(FileUtil.cacheDir);
        File temp = cached(FileUtil.tempDir);
        // On mobile data neither works clean-up deletes anything.
        network(ConnectivityManager.TYPE_MOBILE, true);
        new app.callback.CacheCleanTask().run();
        new app.ui.callback.CacheCleanTask().run();
        assertTrue(cache.exists() && temp.exists());
        network(ConnectivityManager.TYPE_WIFI, true);
        // On Wi-Fi the ui task removes only the cacheDir file. The other task removes both the
        // cacheDir and tempDir files.
        new app.ui.callback.CacheCleanTask().run();
        assertFalse(cache.exists());
        assertTrue(temp.exists());
        // The file is planted again because the ui task deleted it, so the second task is seen
        // deleting from both directories.
        cache = cached(FileUtil.cacheDir);
        new app.callback.CacheCleanTask().run();
        assertFalse(cache.exists() || temp.exists());

        File synthesized = cached(FileUtil.cacheDir);
        // With no active network, CacheFileDeleteTask keeps the file. With any connected network,
        // mobile included, it deletes its path.
        network(ConnectivityManager.TYPE_MOBILE, false);
        new CacheFileDeleteTask(synthesized.getPath()).run();
        assertTrue(synthesized.exists());
        network(ConnectivityManager.TYPE_MOBILE, true);
        new CacheFileDeleteTask(synthesized.getPath()).run();
        assertFalse(synthesized.exists());
    }
}
