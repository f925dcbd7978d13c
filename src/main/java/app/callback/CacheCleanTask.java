/*
 * Runnable that deletes the cache and temp directories named by FileUtil, but only when
 * ToastUtil.isWifiConnected returns true.
 */
package app.callback;

import com.yz.android.dida.base.BaseApplication;

import java.io.File;

import util.FileUtil;
import util.ToastUtil;

/** Cleans the cache directories for the app. */
public final class CacheCleanTask implements Runnable {
    @Override
    public final void run() {
        // Checked once up front so both directories use the same connectivity result; when it is
        // false, nothing is deleted.
        boolean isWifi = ToastUtil.isWifiConnected(BaseApplication.appContext);
        String cachePath = FileUtil.cacheDir;
        if (FileUtil.exists(cachePath) && isWifi) FileUtil.deleteDir(new File(cachePath));
        String tempPath = FileUtil.tempDir;
        if (FileUtil.exists(tempPath) && isWifi) FileUtil.deleteDir(new File(tempPath));
    }
}
