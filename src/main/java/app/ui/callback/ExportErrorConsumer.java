/*
 * Handles a failed export stream by printing the stack trace, showing an export-failed toast and
 * closing the progress dialog given at construction.
 */
package app.ui.callback;

import com.yz.android.dida.dialog.CustomProgressDialog;

import io.reactivex.functions.Consumer;
import util.ToastUtil;

public final class ExportErrorConsumer implements Consumer {
    public final CustomProgressDialog dialog;
    public ExportErrorConsumer(CustomProgressDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void accept(Object o) throws Exception {
        ((Throwable)o).printStackTrace();
        ToastUtil.showToast("导出失败，请稍后再试");
        dialog.dismiss();
    }
}
