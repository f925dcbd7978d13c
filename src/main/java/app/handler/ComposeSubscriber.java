/*
 * Reports the progress and outcome of the FFmpeg mix job back to the make fragment. Every outcome
 * closes the circle dialog, and a finished job then plays or uploads the result depending on
 * actionMode.
 */
package app.handler;

import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

import util.ToastUtil;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * 合成进度监听
 */
public final class ComposeSubscriber extends RxFFmpegSubscriber {
    private final ByteMakeFragment fragment;

    public ComposeSubscriber(ByteMakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        ByteMakeFragment.dismissCircleDialogStatic(fragment);
        ToastUtil.show("合成成功");
        // actionMode 0 plays the file at mixPath and 1 uploads it; for any other value the user
        // gets only the success toast.
        if (fragment.actionMode == 0) {
            // 播放
            fragment.playAudio(fragment.mixPath);
        } else if (fragment.actionMode == 1) {
            // 上传
            fragment.uploadMp3();
        }
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // Values outside 0 to 100 are dropped, so the dialog keeps its last shown progress.
        if (progress < 0 || progress > 100) {
        } else {
            fragment.circleDialog.setProgress(progress);
        }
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
