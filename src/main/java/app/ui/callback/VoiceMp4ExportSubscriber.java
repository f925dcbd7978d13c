/*
 * Reports an FFmpeg MP4 export to the voice detail screen. Progress drives the circle dialog, and
 * finish, cancel and error each dismiss it. Finish also asks the media scanner to index the output
 * file, shows the success message with a display path and logs an analytics event with the speaker
 * and background music.
 */
package app.ui.callback;

import android.content.Intent;
import android.net.Uri;

import com.yz.android.dida.dialog.CircleDialog;
import com.yz.android.dida.pysqbyte.activity.ByteVoiceDetailActivity;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

import analytics.Analytics;
import util.ToastUtil;

public final class VoiceMp4ExportSubscriber extends RxFFmpegSubscriber {
    public final ByteVoiceDetailActivity activity;
    public final CircleDialog dialog;
    public final String path;
    public VoiceMp4ExportSubscriber(ByteVoiceDetailActivity activity,  CircleDialog dialog, String path) {
        this.activity = activity;
        this.dialog = dialog;
        this.path = path;
    }
    @Override
    public final void onFinish() {
        dialog.dismiss();
        // Scanning the file at path makes the new MP4 visible to gallery apps.
        activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(path))));
        // The shown path is built from workTitle, not from path.
        String videoPath = "存储卡/0_peiyin_mp4/" + activity.workTitle + ".mp4";
        ByteVoiceDetailActivity.showExportSuccess(activity, videoPath);
        Analytics.logEvent("download_phone_mp4",activity.speakerCode, activity.bgMusicName);
    }

    @Override
    public final void onProgress(int progress, long progressTime) {
        if(progress >= 0 && progress <= 100){
            dialog.setProgress(progress);
        }else{
            // Values outside 0 to 100, such as -1, show a fixed 70.
            dialog.setProgress(70);
        }

    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
        ToastUtil.showToast("已取消");
    }

    @Override
    public final void onError(String message) {
        dialog.dismiss();
        ToastUtil.showToast("服务开小差了 "+message);
    }
}
