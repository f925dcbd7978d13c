/*
 * Finishes an export once the preceding step reports success as a Boolean, branching on mediaType.
 * An mp3 is announced to the media scanner and reported. An mp4 is built by running FFmpeg over a
 * generated cover image and the audio file while a wait dialog shows. The wxfile and qqfile cases
 * share the file through AppInstallChecker. The mp3 and share cases log an Analytics event. Any
 * other mediaType does nothing beyond closing the progress dialog.
 */
package app.ui.callback;

import android.content.Intent;
import android.net.Uri;

import com.yz.android.dida.dialog.CircleDialog;
import com.yz.android.dida.dialog.CustomProgressDialog;
import com.yz.android.dida.pysqbyte.activity.ByteVoiceDetailActivity;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;

import analytics.Analytics;
import util.AppInstallChecker;
import util.FileUtil;
import util.ExportHelper;
import util.ToastUtil;
import io.reactivex.functions.Consumer;

public final class ExportResultConsumer implements Consumer {
    @Override
    public void accept(Object o) throws Exception {
        // A false result skips every branch and only shows the failure toast.
        if ((Boolean) o) {
            if ("mp3".equals(mediaType)) {
                // The scan broadcast asks the media scanner to index the file at filePath so media
                // apps can find it.
                activity.sendBroadcast(
                        new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(new File(filePath))
                        )
                );

                String exportToast = "存储卡/0_peiyin_mp3/" + activity.workTitle + ".mp3";
                ByteVoiceDetailActivity.showExportSuccess(activity, exportToast);
                Analytics.onEvent("download_phone_mp3", activity.speakerCode, activity.bgMusicName);
            } else if ("mp4".equals(mediaType)) {
                // 时长按秒向上取整
                int duration = (int) Math.ceil(ToastUtil.getDuration(filePath) / 1000.0);
                String mp4Path = FileUtil.videoDir + "/" + activity.workTitle + ".mp4";
                String imageDir = FileUtil.imageDir;
                String exportCoverImage = imageDir + "/" + activity.workTitle + ".png";
                // The image directory must exist before the cover PNG can be written into it.
                if (!FileUtil.exists(imageDir)) {
                    FileUtil.createDir(imageDir);
                }
                // 设置导出音频的封面图
                if (ExportHelper.createCoverImage(exportCoverImage, activity.workTitle)) {
                    // 合成中提示
                    CircleDialog waitDialog = new CircleDialog(activity);
                    waitDialog.title = "MP4导出中...";
                    waitDialog.show();

                    // 用封面图和音频合成 MP4
                    RxFFmpegCommandList commandList = new RxFFmpegCommandList();
                    // -y overwrites any existing mp4Path. -f image2 with -loop 1 repeats the
                    // single cover image as a video stream, and the second -i adds the audio.
                    // yuv420p and libx264 set the video encoding. -t stops the output at the
                    // rounded-up audio length, because the looped image alone never ends.
                    commandList.append("-y");
                    commandList.append("-f");
                    commandList.append("image2");
                    commandList.append("-loop");
                    commandList.append("1");
                    commandList.append("-i");
                    commandList.append(exportCoverImage);
                    commandList.append("-i");
                    commandList.append(filePath);
                    commandList.append("-pix_fmt");
                    commandList.append("yuv420p");
                    commandList.append("-t");
                    commandList.append("" + duration);
                    commandList.append("-vcodec");
                    commandList.append("libx264");
                    commandList.append(mp4Path);
                    String[] videoCommand = commandList.build();

                    // The FFmpeg run reports to VoiceMp4ExportSubscriber, which receives the wait
                    // dialog and the output path.
                    RxFFmpegInvoke.getInstance()
                            .runCommandRxJava(videoCommand)
                            .subscribe(new VoiceMp4ExportSubscriber(
                                    activity,
                                    waitDialog,
                                    mp4Path
                            ));
                    // Cancelling the wait dialog is routed to FFmpegCancelListener.
                    waitDialog.setOnCancelListener(new FFmpegCancelListener());
                } else {
                    ToastUtil.show("导出失败，请稍后再试");
                }
            } else if ("wxfile".equals(mediaType)) {
                // The last argument selects the share target: 0 in this wxfile case and 2 in the
                // qqfile case.
                AppInstallChecker.shareFile(activity, filePath, 0);
                Analytics.onEvent("wx", activity.speakerCode, activity.bgMusicName);
            } else if ("qqfile".equals(mediaType)) {
                AppInstallChecker.shareFile(activity, filePath, 2);
                Analytics.onEvent("qq", activity.speakerCode, activity.bgMusicName);
            }
        } else {
            ToastUtil.show("导出失败，请稍后再试");
        }
        // The progress dialog is dismissed on every path. In the mp4 case, the separate wait
        // dialog stays up while FFmpeg runs.
        progressDialog.dismiss();
    }

    private final ByteVoiceDetailActivity activity;
    private final String mediaType;
    private final String filePath;
    private final CustomProgressDialog progressDialog;

    // region-------------------------------------------------------------- 构造器

    public ExportResultConsumer(
            ByteVoiceDetailActivity activity,
            String mediaType,
            String filePath,
            CustomProgressDialog progressDialog
    ) {
        this.activity = activity;
        this.mediaType = mediaType;
        this.filePath = filePath;
        this.progressDialog = progressDialog;
    }
    // endregion
}
