/*
 * Handles the server's order-creation result on the VIP purchase screen and hands the order to
 * PayManager. The loading indicator is hidden first. A nonzero rc or a missing model ends with
 * error toasts. Otherwise the order id is stored on the activity before the payment channel chosen
 * by payType is started.
 */
package app.ui.callback;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;
import app.pay.PayManager;
import util.ToastUtil;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.v2model.CashOrderResponse2;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;

public final class OrderPayConsumer implements Consumer {

	public final ByteMyVipActivity activity;
	public final String payType;

	public OrderPayConsumer(ByteMyVipActivity activity, String payType) {
		this.activity = activity;
		this.payType = payType;
	}

	@Override
	public void accept(Object resultObj) throws Exception {
		ResultV2 result = (ResultV2) resultObj;
		activity.hideLoading();

		int rc = result.getRc();
		CashOrderResponse2 model = (CashOrderResponse2) result.getModel();

		if (rc != 0 || model == null) {
			ToastUtil.show("支付失败，请稍后再试");
			ToastUtil.showError(activity, rc);
			return;
		}

		activity.orderNo = model.getCrgid();
		double price = activity.price;
		String tvTotalPrice = activity.tvTotalPrice.getText().toString();
		if (!TextUtils.isEmpty(tvTotalPrice)) {
			Double.parseDouble(tvTotalPrice.replace("¥", ""));
		}

		// payType "1" maps to PayManager channel 2 with the Alipay order string. "2" maps to
		// channel 1 with the WeChat params as text. Any other value starts no payment, and each
		// branch binds the activity before paying.
		if ("1".equals(payType)) {
			// 支付宝
			String orderstr4alipay = model.getOrderstr4alipay();
			String oderNum = activity.orderNo;

			PayManager.bindActivity(activity);
			PayManager.pay(2, orderstr4alipay);
		} else if ("2".equals(payType)) {
			// 微信支付
			CashOrderResponse2.Orderparams4webchatBean orderparams4webchat = model.getOrderparams4webchat();
			String oderNum = activity.orderNo;

			String orderParams = orderparams4webchat.toString();

			PayManager.bindActivity(activity);
			PayManager.pay(1, orderParams);

		}
	}
}
