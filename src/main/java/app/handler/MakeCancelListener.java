/*
 * When the mix dialog is cancelled, stops FFmpeg first and then deletes the partly written mix
 * file, so no incomplete output stays at mixPath.
 */
package app.handler;

import android.content.DialogInterface;

import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

import util.FileUtil;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * 合成取消监听，删除未完成的文件
 */
public final class MakeCancelListener implements DialogInterface.OnCancelListener {
    private final ByteMakeFragment fragment;

    public MakeCancelListener(ByteMakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
        if (FileUtil.exists(fragment.mixPath)) {
            FileUtil.delete(fragment.mixPath);
        }
    }
}
