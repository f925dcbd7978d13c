/*
 * Tracks the TTS audio FFmpeg step. When it finishes, the output path is passed on to volume and
 * encoding. Cancel and error close the circle dialog.
 */
package app.handler;

import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

import util.ToastUtil;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * 音频处理进度监听
 */
public final class TtsSubscriber extends RxFFmpegSubscriber {
    private final ByteMakeFragment fragment;
    private final String path;

    public TtsSubscriber(ByteMakeFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void onFinish() {
        fragment.applyVolumeAndEncode(path);
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        if (progress > 100 || progress < 0) {
            // Out-of-range progress is shown as 90 so the dialog still advances.
            progress = 90;
        }
        fragment.circleDialog.setProgress(progress);
    }

    @Override
    public void onCancel() {
        ToastUtil.show("已取消");
        ByteMakeFragment.dismissCircleDialogStatic(fragment);
    }

    @Override
    public void onError(String message) {
        ByteMakeFragment.dismissCircleDialogStatic(fragment);
        // A fixed message is shown; the error message from FFmpeg is not displayed.
        ToastUtil.show("音频制作出错了！");
    }
}
