/*
 * Handles the Boolean result of an audio step for ByteMakeFragment and picks one of two paths by
 * mode. With mode "fd" it marks the finished segment as downloaded, then either starts synthesis
 * of the next missing segment or, once all are present, joins them. Any other mode re-encodes
 * sourcePath into the fragment's audioPath with RxFFmpeg and hands progress to
 * ConvertProgressSubscriber. A false result closes the fragment's dialog and sends message 500
 * instead.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.text.TextUtils;

import com.yz.android.dida.dialog.CircleDialog;
import com.yz.android.dida.model.ContentModel;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import digest.Md5Hasher;
import app.handler.FfmpegCancelListener2;
import io.reactivex.functions.Consumer;

public final class AudioConvertConsumer implements Consumer<Object> {
  public final ByteMakeFragment fragment;
  public final String mode;
  public final String fileName;
  public final String sourcePath;

  public AudioConvertConsumer(ByteMakeFragment fragment, String mode, String fileName, String sourcePath) {
    this.fragment = fragment;
    this.mode = mode;
    this.fileName = fileName;
    this.sourcePath = sourcePath;
  }

  @Override
  public void accept(Object result) throws Exception {
    // The cast unboxes a Boolean, so a null or non-Boolean result throws here before either branch
    // runs.
    boolean sd = (boolean) result;
    if (sd) {
      if ("fd".equals(mode)) {
        for (ContentModel model : fragment.contentModels) {
          // Every model whose name matches the one just produced is marked, so models with
          // duplicate names are all marked together.
          if (fileName.equals(model.getFileName())) {
            model.setDownload(true);
          }
        }
        // Count the segments already downloaded and start synthesizing the first missing one
        int count = 0;
        for (ContentModel model : fragment.contentModels) {
          // The file name is the MD5 of the trimmed text plus every synthesis setting, so changing
          // speaker, rate, pitch, effect or emotion gives a new name, which a segment still to be
          // synthesized takes.
          String fileText = model.getFileText().trim();
          String msg = fileText + fragment.speakerZbid + fragment.speechRate + fragment.pitchRate
              + fragment.effectIndex + fragment.emotionCode;
          Md5Hasher md5Hasher = new Md5Hasher();
          String file_name = md5Hasher.hash(msg);
          if (TextUtils.isEmpty(model.getFileName())) {
            model.setFileName(file_name);
          }
          if (!model.isDownload()) {
            model.setFileName(file_name);
            fragment.synthesizeSegment(fragment.speakerZbid, fileText, file_name);
            break;
          }
          // count stops at the index of the first missing segment. With three segments and only
          // the first two downloaded, count is 2, the third is synthesized and no join happens.
          count++;
        }
        fragment.doneSegments = count;
        fragment.messageHandler.sendEmptyMessage(200);
        // count reaches the list size only when the loop never breaks. An empty list also gives 0
        // == 0, so it joins.
        if (count == fragment.contentModels.size()) {
          fragment.concatSegments();
        }
      } else {
        fragment.dismissCircleDialog();
        String outputPath = fragment.audioPath;
        CircleDialog dialog = new CircleDialog(fragment.requireActivity());
        dialog.title = "提升音质";
        dialog.setCancelable(false);
        dialog.show();
        // Re-encode at 128k bitrate and 44.1 kHz sample rate
        RxFFmpegCommandList commandList = new RxFFmpegCommandList();
        // -y lets ffmpeg overwrite any existing file at audioPath.
        commandList.append("-y");
        commandList.append("-i");
        commandList.append(sourcePath);
        commandList.append("-b");
        commandList.append("128k");
        commandList.append("-ar");
        commandList.append("44100");
        commandList.append(outputPath);
        String[] commands = commandList.build();
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new ConvertProgressSubscriber(fragment, dialog));
        dialog.setOnCancelListener(new FfmpegCancelListener2());
      }
    } else {
      fragment.dismissCircleDialog();
      fragment.messageHandler.sendEmptyMessage(500);
    }
  }
}
