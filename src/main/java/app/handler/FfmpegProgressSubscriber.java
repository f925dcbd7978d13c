/*
 * Tracks an ffmpeg run for the make fragment. Progress goes to the fragment's circle dialog, and
 * an error or cancellation closes that dialog and shows a toast. When the run finishes, the next
 * step applies a volume filter.
 */
package app.handler;

import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

import util.ToastUtil;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class FfmpegProgressSubscriber extends RxFFmpegSubscriber {
    private final ByteMakeFragment fragment;
    private final int duration;

    public FfmpegProgressSubscriber(ByteMakeFragment fragment, int duration) {
        this.fragment = fragment;
        this.duration = duration;
    }

    @Override
    public void onFinish() {
        // The filter window starts at textDelayTime and ends duration later, both passed as
        // strings; with textDelayTime 2 and duration 10 the bounds are "2" and "12".
        ByteMakeFragment.applyVolumeFilter(fragment, fragment.cutBgMusicPath, fragment.fadeBgMusicPath, String
                .valueOf(fragment.textDelayTime), String.valueOf(fragment.textDelayTime + duration),
                fragment.audioPath);

    }

    @Override
    public void onError(String message) {
        ByteMakeFragment.dismissCircleDialogStatic(fragment);
        ToastUtil.showToast("服务开小差了" + message);
    }

    @Override
    public void onCancel() {
        ByteMakeFragment.dismissCircleDialogStatic(fragment);
        ToastUtil.showToast("已取消");
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        //正常范围进度
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 95;
        }
        // 超过 100 的进度显示为 95
        fragment.circleDialog.setProgress(progress);
    }
}
