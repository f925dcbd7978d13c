/*
 * Works like the finish subscriber but drives a CircleDialog it is given. It updates that dialog's
 * progress and closes it on error, cancel or finish, and success sends message 400.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.os.Message;

import util.ToastUtil;

import com.yz.android.dida.dialog.CircleDialog;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class ConvertProgressSubscriber extends RxFFmpegSubscriber {
  public final ByteMakeFragment fragment;
  public final CircleDialog dialog;

  public ConvertProgressSubscriber(ByteMakeFragment fragment, CircleDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onError(String message) {
    dialog.dismiss();
    ToastUtil.show("服务开小差了" + message);
  }

  @Override
  public void onCancel(){
    ToastUtil.show("已取消");
    dialog.dismiss();
  }

  @Override
  public void onProgress(int progress, long progressTime) {
    // Negative values are shown as 0 and values above 100 as 95; for example, 120 sets the dialog
    // to 95.
    if (progress < 0) {
      progress = 0;
    }else if (progress > 100) {
      progress = 95;
    }
    dialog.setProgress(progress);
  }

  @Override
  public void onFinish() {
    dialog.dismiss();
    Message msg = Message.obtain();
    msg.what = 400;
    fragment.messageHandler.sendMessage(msg);
  }
}
