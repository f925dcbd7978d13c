/*
 * When the dialog is cancelled, stops the running FFmpeg job through the shared RxFFmpegInvoke
 * instance.
 */
package app.handler;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * 取消时退出FFmpeg
 */
public final class CancelExitListener implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
