/*
 * Error handler for an export: it prints the stack trace, shows the export-failed toast and
 * dismisses the progress dialog passed in at construction, so the dialog does not stay open.
 */
package app.handler;

import com.yz.android.dida.dialog.CustomProgressDialog;

import util.ToastUtil;
import io.reactivex.functions.Consumer;

/**
 * 导出出错时提示并关闭进度框
 */
public final class ExportErrorConsumer implements Consumer {

    private final CustomProgressDialog dialog;

    public ExportErrorConsumer(CustomProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object message) throws Exception {
        ((Throwable) message).printStackTrace();
        ToastUtil.showToast("导出失败，请稍后再试");
        dialog.dismiss();
    }
}
