/*
 * Maps a response body to the result of ToastUtil.writeToFile with the body's byte stream and the
 * save path fixed at construction; downloadImgCode uses it.
 */
package app.api;

import util.ToastUtil;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

public final class FileDownloadFunction implements Function {
	public final String savePath;

	public FileDownloadFunction(String savePath) {
		this.savePath = savePath;
	}

	@Override
	public final Object apply(Object responseBody) throws Exception {
		return ToastUtil.writeToFile(((ResponseBody) responseBody).byteStream(), savePath);
	}
}
