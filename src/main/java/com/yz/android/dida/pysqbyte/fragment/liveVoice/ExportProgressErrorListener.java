/*
 * Error callback for the audio download in ByteLiveSampleFragment.exportFile: it prints the
 * throwable's stack trace, shows the export-failed toast and dismisses the progress dialog that
 * the download opened.
 */
package com.yz.android.dida.pysqbyte.fragment.liveVoice;

import util.ToastUtil;

import com.yz.android.dida.dialog.CustomProgressDialog;

import io.reactivex.functions.Consumer;

public final class ExportProgressErrorListener implements Consumer<Object> {
    public final CustomProgressDialog dialog;

    public ExportProgressErrorListener(CustomProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object error) throws Exception {
        ((Throwable) error).printStackTrace();
        ToastUtil.showToast("导出失败，请稍后再试");
        dialog.dismiss();
    }
}
