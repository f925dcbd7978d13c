/*
 * Receives the callbacks of an RxFFmpeg command run for ByteMakeFragment. Progress goes to the
 * fragment's circle dialog, and success hands the stored name, source, extension and format to
 * cutBgMusic. Cancel or error closes the dialog and shows a toast. The five constructor values are
 * kept only to pass on in onFinish.
 */
package app.handler;

import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import util.ToastUtil;

public final class FfmpegExportSubscriber extends RxFFmpegSubscriber {
    private final String name;
    private final int format;
    private final String source;
    private final String extension;
    private final ByteMakeFragment fragment;

    public FfmpegExportSubscriber(ByteMakeFragment fragment, int format, String name, String source, String extension) {
        this.fragment = fragment;
        this.format = format;
        this.name = name;
        this.source = source;
        this.extension = extension;
    }

    @Override
    public void onFinish() {
        // Unlike onCancel and onError, nothing here dismisses the circle dialog.
        fragment.cutBgMusic(name, source, extension, format);
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // Clamps the value to 0..95, so this stage never shows completion: -3 shows 0, 120 shows
        // 95 and 40 stays 40.
        if (progress < 0) {
            progress = 0;
        } else if (progress > 95) {
            progress = 95;
        }
        fragment.circleDialog.setProgress(progress);
    }

    @Override
    public void onCancel() {
        ByteMakeFragment.dismissCircleDialogStatic(fragment);
        ToastUtil.showToast("已取消");
    }

    @Override
    public void onError(String message) {
        ByteMakeFragment.dismissCircleDialogStatic(fragment);
        // The library's message is appended straight after the fixed text.
        ToastUtil.showToast("服务开小差了" + message);
    }
}
