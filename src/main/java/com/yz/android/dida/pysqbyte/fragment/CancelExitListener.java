/*
 * Dialog cancel callback that calls exit on the single RxFFmpegInvoke instance; it holds no state.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * 取消时结束FFmpeg任务
 */
public final class CancelExitListener implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
