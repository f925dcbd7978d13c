/*
 * Deletes whatever sits at FileUtil.cachePath, but only when the device is on WiFi and that path
 * exists; otherwise it does nothing.
 */
package app.ui.callback;

import com.yz.android.dida.base.BaseApplication;

import java.io.File;

import util.FileUtil;
import util.ToastUtil;

public final class CacheCleanTask implements Runnable {
	@Override
	public void run() {
		// WiFi环境下删除缓存文件
		boolean isWifi = ToastUtil.isNetworkWifi(BaseApplication.context);
		String audioFile = FileUtil.cachePath;
		if (FileUtil.exists(audioFile) && isWifi) {
			File file = new File(audioFile);
			FileUtil.deleteFile(file);
		}
	}
}
