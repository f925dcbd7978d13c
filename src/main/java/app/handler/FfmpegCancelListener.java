/*
 * When a dialog is cancelled, calls exit() on the shared RxFFmpegInvoke singleton; the dialog
 * itself is not touched.
 */
package app.handler;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public final class FfmpegCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
