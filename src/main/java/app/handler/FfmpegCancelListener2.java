/*
 * When the dialog this listener is attached to is cancelled, it stops the running ffmpeg command
 * through RxFFmpegInvoke's exit call.
 */
package app.handler;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public final class FfmpegCancelListener2 implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
