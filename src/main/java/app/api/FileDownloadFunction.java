package app.api;

import app.util.ToastUtil;

import okhttp3.ResponseBody;

/**
 * Writes the whole response stream to savePath and returns what writeToFile returns.
 */
public final class FileDownloadFunction implements s3.c_2 {
	public final String savePath;

	public FileDownloadFunction(String savePath) {
		this.savePath = savePath;
	}

	@Override
	public final Object a(Object responseBody) throws Exception {
		return ToastUtil.writeToFile(((ResponseBody) responseBody).byteStream(), savePath);
	}
}
