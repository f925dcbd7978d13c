/*
 * Reports the end of an RxFFmpeg run to ByteMakeFragment. Each outcome closes the fragment's
 * dialog, errors and cancels show a toast, and success sends message 400 to the fragment's
 * handler; progress updates are ignored.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.os.Message;

import util.ToastUtil;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class ConvertFinishSubscriber extends RxFFmpegSubscriber {
  public final ByteMakeFragment fragment;

  public ConvertFinishSubscriber(ByteMakeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError(String message) {
    fragment.dismissCircleDialog();
    ToastUtil.show("音频制作出错了！");
  }

  @Override
  public void onCancel(){
    ToastUtil.show("已取消");
    fragment.dismissCircleDialog();
  }

  @Override
  public void onProgress(int progress, long progressTime) {
  }

  @Override
  public void onFinish() {
    fragment.dismissCircleDialog();
    Message msg = Message.obtain();
    msg.what = 400;
    fragment.messageHandler.sendMessage(msg);
  }
}
