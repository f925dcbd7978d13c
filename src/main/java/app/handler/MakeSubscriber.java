/*
 * Tracks the first FFmpeg step of a make job and, when it finishes, starts the track-mixing step
 * with the fragment's mix path, volumes and delay.
 */
package app.handler;

import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

import util.ToastUtil;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * FFmpeg处理进度监听
 */
public final class MakeSubscriber extends RxFFmpegSubscriber {
    private final ByteMakeFragment fragment;
    private final String title;
    private final String content;

    public MakeSubscriber(ByteMakeFragment fragment, String title, String content) {
        this.fragment = fragment;
        this.title = title;
        this.content = content;
    }

    @Override
    public void onFinish() {
        // textDelayTime is multiplied by 1000 before it is passed on, so a delay of 2 becomes
        // 2000.
        ByteMakeFragment.mixAudioTracks(fragment, title, content, fragment.mixPath, fragment.bgVolume, fragment.textVolume, fragment.textDelayTime * 1000);
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // An out-of-range value is shown as 95 rather than skipped, so the dialog keeps moving
        // even when FFmpeg reports no usable percentage.
        if (progress > 100 || progress < 0) {
            progress = 95;
        }
        fragment.circleDialog.setProgress(progress);
    }

    @Override
    public void onCancel() {
        ByteMakeFragment.dismissCircleDialogStatic(fragment);
        ToastUtil.show("已取消");
    }

    @Override
    public void onError(String message) {
        ByteMakeFragment.dismissCircleDialogStatic(fragment);
        ToastUtil.show("服务开小差了" + message);
    }
}
