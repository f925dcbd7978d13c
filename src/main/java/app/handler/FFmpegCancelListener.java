/*
 * When the dialog is cancelled, stops the running FFmpeg job through the shared RxFFmpegInvoke
 * instance.
 */
package app.handler;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * FFmpeg取消监听
 */
public final class FFmpegCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
