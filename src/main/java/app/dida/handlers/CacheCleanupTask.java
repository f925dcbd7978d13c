/*
 * Runnable that deletes the directory at FileUtil.cachePath, but only when that path exists and
 * the SD card check passes; otherwise it does nothing.
 */
package app.dida.handlers;

import com.yz.android.dida.base.BaseApplication;

import java.io.File;

import util.FileUtil;
import util.ToastUtil;

/**
 * 删除本地目录任务
 */
public final class CacheCleanupTask implements Runnable {
    @Override
    public final void run() {
        boolean hasSDCard = ToastUtil.hasSdCard(BaseApplication.appContext);
        String cacheDirPath = FileUtil.cachePath;
        if (FileUtil.exists(cacheDirPath) && hasSDCard) {
            File dirFile = new File(cacheDirPath);
            FileUtil.deleteFile(dirFile);
        }
    }
}
