/*
 * Tracks the FFmpeg MP4 export. The progress dialog closes on every outcome. On finish it asks the
 * media scanner to index the new file, shows a display path built from the fragment's fileName,
 * and logs a download event.
 */
package app.handler;

import android.content.Intent;
import android.net.Uri;

import com.yz.android.dida.dialog.CircleDialog;
import com.yz.android.dida.pysqbyte.fragment.ByteWorksFragment;

import analytics.Analytics;
import util.ToastUtil;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

/**
 * FFmpeg 视频下载进度订阅者
 */
public final class Mp4ExportSubscriber extends RxFFmpegSubscriber {
    private final ByteWorksFragment worksFragment;
    private final CircleDialog progressDialog;
    private final String filePath;

    public Mp4ExportSubscriber(ByteWorksFragment fragment, CircleDialog dialog, String path) {
        this.worksFragment = fragment;
        this.progressDialog = dialog;
        this.filePath = path;
    }

    @Override
    public void onFinish() {
        progressDialog.dismiss();
        // The scan broadcast makes the exported file at filePath visible to other media apps.
        worksFragment.getActivity().sendBroadcast(
            new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
        String exportDisplayPath = "存储卡/0_peiyin_mp4/" + worksFragment.fileName + ".mp4";
        ByteWorksFragment.showExportSuccess(worksFragment, exportDisplayPath);
        Analytics.onEvent("download_phone_mp4", worksFragment.copyWkname, worksFragment.copyWkid);
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // FFmpeg can report values outside 0 to 100; these are shown as a fixed 70 so the dialog
        // still displays a value.
        if (progress < 0 || progress > 100) {
            progressDialog.setProgress(70);
        } else {
            progressDialog.setProgress(progress);
        }
    }

    @Override
    public void onCancel() {
        progressDialog.dismiss();
        ToastUtil.show("已取消");
    }

    @Override
    public void onError(String message) {
        progressDialog.dismiss();
        ToastUtil.show("服务开小差了 " + message);
    }
}
