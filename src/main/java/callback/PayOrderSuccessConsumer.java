/*
 * Success path of the character pack order call. A reply with rc 0 and a model has its order id
 * stored on the dialog; PayManager is then bound to the dialog's activity and given either the
 * Alipay order string or the WeChat parameters. Any other reply shows a failure toast plus an
 * error for rc.
 */
package callback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.yz.android.dida.dialog.TextNumOrderDialog;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.v2model.CashOrderResponse2;

import app.pay.PayManager;
import io.reactivex.functions.Consumer;
import util.ToastUtil;

/**
 * The character pack order was made: its number is kept and the payment starts with the chosen
 * method ("1" Alipay, "2" WeChat).
 */
public final class PayOrderSuccessConsumer implements Consumer {
    public final TextNumOrderDialog dialog;
    public final String payType;

    public PayOrderSuccessConsumer(TextNumOrderDialog dialog, String payType) {
        this.dialog = dialog;
        this.payType = payType;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The raw Consumer receives Object, so the reply is cast; any other type throws
        // ClassCastException here.
        ResultV2 result = (ResultV2) obj;
        dialog.dismissProgress();
        int rc = result.getRc();
        CashOrderResponse2 model = (CashOrderResponse2) result.getModel();
        // rc must be 0 and the model must be present; rc 0 with a null model still fails.
        if (rc != 0 || model == null) {
            ToastUtil.show("支付失败，请稍后再试");
            ToastUtil.showError(dialog.getContext(), rc);
            return;
        }
        // The order id is stored before paying, so it is set even if the payment later fails.
        dialog.orderId = model.getCrgid();
        // When no Activity is found, null is bound and PayManager.pay reports code 2.
        PayManager.bindActivity(activityOf(dialog.getContext()));
        if ("1".equals(payType)) {
            PayManager.pay(PayManager.CHANNEL_ALIPAY, model.getOrderstr4alipay());
        } else if ("2".equals(payType) && model.getOrderparams4webchat() != null) {
            PayManager.pay(PayManager.CHANNEL_WECHAT, model.getOrderparams4webchat().toString());
        }
    }

    /**
     * Unwraps ContextWrapper layers, such as a themed dialog context, until an Activity appears.
     * It returns null if the chain ends without one.
     */
    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
