/*
 * Deletes the file at a given path when run, but only if the device reports a network connection
 * and the file exists.
 */
package app.handler;

import com.yz.android.dida.base.BaseApplication;

import util.FileUtil;
import util.ToastUtil;

/**
 * 网络可用且文件存在时删除该文件
 */
public final class CacheFileDeleteTask implements Runnable {
    private final String path;

    public CacheFileDeleteTask(String path) {
        this.path = path;
    }

    @Override
    public void run() {
        // Network state is read again on each run, so the same task can delete on one run and skip
        // on another.
        boolean isNet = ToastUtil.isNetworkConnected(BaseApplication.appContext);
        if (FileUtil.exists(path) && isNet) {
            FileUtil.delete(path);
        }
    }
}
