/*
 * Handles the Boolean outcome of an export and acts on the export type it was built with. "mp3"
 * asks the media scanner to index the file and shows the saved location, and "mp4" renders a cover
 * image and runs ffmpeg to join it with the audio into a video. "wxfile" and "qqfile" pass the
 * file to the share helper with target 0 or 2. A false outcome only shows the failure toast, and
 * every path, other types included, ends by dismissing the progress dialog.
 */
package app.handler;

import android.content.Intent;
import android.net.Uri;

import com.yz.android.dida.dialog.CircleDialog;
import com.yz.android.dida.dialog.CustomProgressDialog;
import com.yz.android.dida.pysqbyte.fragment.ByteWorksFragment;

import analytics.Analytics;
import util.ExportHelper;
import util.FileUtil;
import util.ToastUtil;
import util.AppInstallChecker;
import io.reactivex.functions.Consumer;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;

/**
 * 导出结果处理：保存 mp3、合成 mp4、分享到微信或 QQ
 */
public final class ExportResultConsumer implements Consumer {
    /**
     * The fragment supplies the activity, the file name and the ids logged with analytics; path is
     * the exported audio file.
     */
    private final ByteWorksFragment fragment;
    private final String type;
    private final String path;
    private final CustomProgressDialog dialog;

    public ExportResultConsumer(ByteWorksFragment fragment, String type, String path, CustomProgressDialog dialog) {
        this.fragment = fragment;
        this.type = type;
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public void accept(Object message) throws Exception {
        Boolean aBoolean = (Boolean) message;
        if (aBoolean) {
            if ("mp3".equals(type)) {
                //通知系统扫描
                fragment.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                ByteWorksFragment.showExportSuccess(fragment, "存储卡/0_peiyin_mp3/" + fragment.fileName + ".mp3");

                // 下载微课/原声配音数量统计
                Analytics.onEvent("download_phone_mp3", fragment.copyWkname, fragment.copyWkid);
            } else if ("mp4".equals(type)) {
                // The duration value is divided by 1000 and rounded up, so 2500 becomes 3. It is
                // then given to ffmpeg as -t, so the looped still image stops when the audio ends.
                int duration = (int) Math.ceil((double) ToastUtil.getDuration(path) / 1000);

                String toPath = FileUtil.videoDir + "/" + fragment.fileName + ".mp4";
                String imgDir = FileUtil.imageDir;
                String imgPath = imgDir + "/" + fragment.fileName + ".png";
                // The image directory is created on demand, so the cover image has a folder to be
                // written into.
                if (!FileUtil.exists(imgDir)) {
                    FileUtil.createDir(imgDir);
                }
                // 先生成封面图片，再用 ffmpeg 将图片与音频合成 mp4
                if (ExportHelper.createCoverImage(imgPath, fragment.fileName)) {
                    CircleDialog circleDialog = new CircleDialog(fragment.getActivity());
                    circleDialog.title = "MP4导出中...";
                    circleDialog.show();
                    // -y overwrites an existing output, -f image2 with -loop 1 repeats the single
                    // image as video frames, and yuv420p with libx264 produces an H.264 video.
                    RxFFmpegCommandList commandList = new RxFFmpegCommandList();
                    commandList.append("-y");
                    commandList.append("-f");
                    commandList.append("image2");
                    commandList.append("-loop");
                    commandList.append("1");
                    commandList.append("-i");
                    commandList.append(imgPath);
                    commandList.append("-i");
                    commandList.append(path);
                    commandList.append("-pix_fmt");
                    commandList.append("yuv420p");
                    commandList.append("-t");
                    commandList.append("" + duration);
                    commandList.append("-vcodec");
                    commandList.append("libx264");
                    commandList.append(toPath);
                    String[] commands = commandList.build();
                    // The ffmpeg run is asynchronous. The outer progress dialog is still dismissed
                    // at the end of accept while the CircleDialog follows the run, and cancelling
                    // that dialog is handled by CancelExitListener.
                    RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new Mp4ExportSubscriber(fragment, circleDialog, toPath));
                    circleDialog.setOnCancelListener(new CancelExitListener());
                } else {
                    ToastUtil.showToast("导出失败，请稍后再试");
                }
            } else if ("wxfile".equals(type)) {
                //分享微信
                AppInstallChecker.shareFile(fragment.getActivity(), path, 0);

                // 下载微课/原声配音数量统计
                Analytics.onEvent("wx", fragment.copyWkname, fragment.copyWkid);
            } else if ("qqfile".equals(type)) {
                //分享QQ
                AppInstallChecker.shareFile(fragment.getActivity(), path, 2);
                // 下载微课/原声配音数量统计
                Analytics.onEvent("qq", fragment.copyWkname, fragment.copyWkid);
            }

        } else {
            ToastUtil.showToast("导出失败，请稍后再试");
        }
        dialog.dismiss();
    }
}
