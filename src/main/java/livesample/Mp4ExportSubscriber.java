/*
 * Receives the FFmpeg callbacks of one MP4 render of a sample and holds the fragment, the progress
 * dialog and the output path. Finish, cancel and error each dismiss the dialog first. Only finish
 * tells the media scanner about the file, shows the success dialog and logs an analytics event.
 */
package livesample;

import android.content.Intent;
import android.net.Uri;

import com.yz.android.dida.dialog.CircleDialog;
import com.yz.android.dida.pysqbyte.fragment.liveVoice.ByteLiveSampleFragment;

import java.io.File;

import analytics.Analytics;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import util.ToastUtil;

/**
 * Follows the MP4 export of a sample: progress in the dialog, then the success notice.
 */
public final class Mp4ExportSubscriber extends RxFFmpegSubscriber {
    private final ByteLiveSampleFragment fragment;
    private final CircleDialog progressDialog;
    private final String filePath;

    public Mp4ExportSubscriber(ByteLiveSampleFragment fragment, CircleDialog dialog, String path) {
        this.fragment = fragment;
        this.progressDialog = dialog;
        this.filePath = path;
    }

    @Override
    public void onFinish() {
        progressDialog.dismiss();
        // Lets other apps find the new file.
        fragment.getActivity().sendBroadcast(
                new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
        // The path shown to the user is built from the sample name, not from filePath, so the two
        // must name the same file.
        ByteLiveSampleFragment.exportSuccessDialog(fragment, "存储卡/0_peiyin_mp4/" + fragment.sampleName + ".mp4");
        Analytics.onEvent("zr_download_phone_mp4", fragment.sampleName);
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // Values outside 0 to 100 are shown as 70, so -1 and 120 both display 70.
        progressDialog.setProgress(progress < 0 || progress > 100 ? 70 : progress);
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
