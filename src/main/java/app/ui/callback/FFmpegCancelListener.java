/*
 * When the dialog is cancelled, tells the shared RxFFmpegInvoke instance to exit so the running
 * FFmpeg command stops.
 */
package app.ui.callback;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public final class FFmpegCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface mDialogInterface) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
