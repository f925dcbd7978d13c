/*
 * Error path of the character pack order call: it prints the stack trace, dismisses the dialog's
 * progress indicator and shows a generic "payment failed, try again later" toast.
 */
package callback;

import com.yz.android.dida.dialog.TextNumOrderDialog;

import io.reactivex.functions.Consumer;
import util.ToastUtil;

/**
 * The character pack order could not be made.
 */
public final class PayOrderErrorConsumer implements Consumer<Throwable> {
    public final TextNumOrderDialog dialog;

    public PayOrderErrorConsumer(TextNumOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        dialog.dismissProgress();
        ToastUtil.show("支付失败，请稍后再试");
    }
}
