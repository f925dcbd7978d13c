/*
 * An order dialog shown at the bottom of the screen at full width. The user picks a payment row,
 * confirms, and the dialog sends a charge request and then polls the order status. onCreate adds
 * the dialog to ActivityStack.listeners so it gets PayResultListener callbacks. onDestroy disposes
 * the last subscription, hides the progress dialog and removes the listener entry. onPaySuccess
 * resets queryCount and starts queryOrder, which re-queries while the status stays "0". Only the
 * most recent subscription is held in disposable.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.ApiClient;
import app.api.HttpClientHelper;
import app.api.PayOrderNotLoginCallable;
import app.api.ErrorIgnoringConsumer;
import app.api.PayOrderResponseMapper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.callback.StackTraceConsumer;
import app.ui.callback.ResultIgnoreConsumer;
import callback.PayOrderErrorConsumer;
import callback.PayOrderSuccessConsumer;

import com.google.gson.Gson;
import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.base.BaseDialog;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.V2Request;
import com.yz.android.dida.newapibean.v2model.BaseQueryOrderResponse2;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import pay.PayResultListener;
import util.ActivityStack;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;
import util.SpUtils;
import util.ToastUtil;

public class TextNumOrderDialog extends BaseDialog implements PayResultListener {
    @BindView(R.id.tvTextNum)
    public TextView tvTextNum;
    @BindView(R.id.relativeTextNum)
    public RelativeLayout relativeTextNum;
    @BindView(R.id.relativeTop)
    public RelativeLayout relativeTop;
    @BindView(R.id.tvTextTitle)
    public TextView tvTextTitle;
    @BindView(R.id.tvUseTime)
    public TextView tvUseTime;
    @BindView(R.id.imgWxPay)
    public ImageView imgWxPay;
    @BindView(R.id.linear_wx_pay)
    public LinearLayout linearWxPay;
    @BindView(R.id.imgAliPay)
    public ImageView imgAliPay;
    @BindView(R.id.linear_ali_pay)
    public LinearLayout linearAliPay;
    @BindView(R.id.tvTimeTips)
    public TextView tvTimeTips;
    @BindView(R.id.total)
    public TextView total;
    @BindView(R.id.tvTotalPrice)
    public TextView tvTotalPrice;
    @BindView(R.id.tvConfirm)
    public TextView tvConfirm;
    @BindView(R.id.tvDiscount)
    public TextView tvDiscount;
    /**
     * The value that queryCount is reset to before each new polling run.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds only the latest subscription; each new request overwrites it, and onDestroy disposes
     * just that one.
     */
    public Disposable disposable;
    /**
     * The order id used by queryOrder and onPayCancel; this class never assigns it itself.
     */
    public String orderId;
    public CustomProgressDialog progressDialog;

    /**
     * The number of re-queries made in the current polling run, capped at 10 by queryOrder.
     */
    public int queryCount;
    /**
     * Set to "1" by a click on the visible linearAliPay and to "2" by one on linearWxPay, and null
     * until either is clicked; it is sent as paytype.
     */
    public String payType;

    protected TextNumOrderDialog(Context context) {
        super(context);
    }

    /**
     * Payment-success callback: queryCount is reset first, so the new poll gets its full 10
     * retries even after an earlier run used them up.
     */
    @Override
    public void onPaySuccess() {
        queryCount = DEFAULT_VALUE;
        queryOrder();
    }

    /**
     * Shows a cancel toast and asks the server for orderId's status; the result goes to
     * ResultIgnoreConsumer and any error goes to StackTraceConsumer.
     */
    @Override
    public void onPayCancel() {
        ToastUtil.show("支付已取消");
        String id = orderId;
        Observable data = ApiClient.getInstance().getOrderStatus(id);
        Disposable observer = data.subscribe(new ResultIgnoreConsumer(), new StackTraceConsumer());
        disposable = observer;
    }

    @Override
    public void onPayFailure() {
    }

    /**
     * Asks the server for orderId's status and acts on the reply: status "0" schedules another
     * query, status "1" closes the dialog with a success toast.
     */
    public void queryOrder() {
        // The show call is skipped when the progress dialog is already up, so repeated polls do
        // not stack show calls.
        if (null != progressDialog && !progressDialog.isShowing()) {
            progressDialog.message = "正在查询";
            progressDialog.show();
        }
        Observable data = ApiClient.getInstance().queryOrder(orderId);
        // Handles one query result; the progress dialog is hidden before the result is examined,
        // whatever the outcome.
        Consumer onResult = new TextNumOrderHost() {
            @Override
            public final void accept(Object value) throws Exception {
                ResultV2 result = (ResultV2) value;
                TextNumOrderDialog.this.dismissProgress();
                int rc = result.getRc();
                // Only rc 0 with a non-null model counts as an answer; any other rc, or rc 0 with
                // no model, gives the failure toast and is passed to handleResultCode.
                if (rc == 0 && result.getModel() != null) {
                    String status = ((BaseQueryOrderResponse2) result.getModel()).getStatus();
                    if ("0".equals(status)) {
                        // 订单处理中，最多重新查询10次
                        if (queryCount < 10) {
                            queryCount++;
                            // Example: with queryCount at 3 it becomes 4, and DelayedTrueSource
                            // runs on the io scheduler and delivers on the main thread to
                            // TextNumOrderRefreshConsumer, which receives this callback. Once
                            // queryCount has reached 10, the next "0" shows the still-processing
                            // toast instead.
                            Observable.create(new DelayedTrueSource()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new TextNumOrderRefreshConsumer(this));
                        } else {
                            ToastUtil.show("正在处理中,请稍后");
                        }
                    } else if ("1".equals(status)) {
                        TextNumOrderDialog.this.dismiss();
                        ToastUtil.show("购买成功！");
                    }
                } else {
                    ToastUtil.show("查询失败，请稍后再试");
                    ToastUtil.handleResultCode(null, rc);
                }
            }
        };
        // An error prints its stack trace and hides the progress dialog; queryCount is left
        // unchanged.
        Consumer onError = new Consumer() {
            @Override
            public final void accept(Object error) throws Exception {
                ((Throwable) error).printStackTrace();
                TextNumOrderDialog.this.dismissProgress();
            }
        };
        Disposable observer = data.subscribe(onResult, onError);
        disposable = observer;
    }

    /**
     * Does nothing while progressDialog is still null, which is the case before onCreate creates
     * it.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * A single handler for both payment rows and the confirm button, reached through the debounced
     * listeners that TextNumOrderDialog_ViewBinding attaches.
     */
    @OnClick({R.id.linear_ali_pay, R.id.linear_wx_pay, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linearAliPay://支付宝支付
                // A hidden payment row cannot be chosen: the click is dropped and payType keeps
                // its earlier value.
                if (linearAliPay.getVisibility() != View.VISIBLE) {
                    return;
                }
                payType = "1";
                updatePayMethodSelection();
                break;
            case R.id.linearWxPay://微信支付
                if (linearWxPay.getVisibility() != View.VISIBLE) {
                    return;
                }
                payType = "2";
                updatePayMethodSelection();
                break;
            case R.id.tvConfirm:

                // Confirm needs at least one visible payment row; with both rows hidden it shows a
                // toast and sends nothing.
                if (linearWxPay.getVisibility() != View.VISIBLE && linearAliPay.getVisibility() != View.VISIBLE) {
                    ToastUtil.show("暂无可用的支付方式");
                    return;
                }
                String payType = this.payType;
                if (null != progressDialog && !progressDialog.isShowing()) {
                    progressDialog.message = "正在处理";
                    progressDialog.show();
                }

                JSONObject extObj = new JSONObject();
                String extData;
                try {
                    if (!TextUtils.isEmpty(null)) {
                        extObj.put("zfnum", null);
                        extData = extObj.toString();
                    } else {
                        extData = "";
                    }
                } catch (JSONException e) {
                    // A JSONException falls back to an empty extdata instead of aborting the
                    // order.
                    e.printStackTrace();
                    extData = "";
                }

                ApiClient apiClient = ApiClient.getInstance();
                Observable orderCall;
                // With no stored "did", no charge request is sent. PayOrderNotLoginCallable is used
                // instead and reaches the same observer.
                if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.context, "did", ""))) {
                    orderCall = Observable.create(new PayOrderNotLoginCallable());
                } else {
                    // The order parameters are wrapped by V2Request.wrap, serialized with Gson,
                    // encoded by apiClient.encodeRequest and sent as a form body to chargeOrder.
                    HashMap map = new HashMap();
                    map.put("crgtype", "2");
                    map.put("paytype", payType);
                    map.put("jb", "0");
                    map.put("rmb", null);
                    map.put("orderid", "");
                    map.put("ordername", "购买字符加量包");
                    map.put("extdata", extData);
                    map.put("ordertype", "7");
                    HashMap<String, Object> params = V2Request.wrap(map);
                    Gson gson = new Gson();
                    String content = apiClient.encodeRequest(gson.toJson(params));
                    RequestBody body = RequestBody.create(HttpClientHelper.formMediaType, content);
                    Observable request = apiClient.service.chargeOrder(body);
                    // The mapper gets the same Gson instance that serialized the request.
                    PayOrderResponseMapper mapper = new PayOrderResponseMapper(apiClient, gson);
                    // The response is mapped by PayOrderResponseMapper, then checked by ErrorIgnoringConsumer,
                    // before the observer sees it.
                    Observable mapped = request.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    orderCall = mapped.doOnError(new ErrorIgnoringConsumer());
                }
                // Both branches end here, so the success consumer always gets this dialog and the
                // chosen payType, and the error consumer gets this dialog.
                Disposable observer = orderCall.subscribe(new PayOrderSuccessConsumer(this, payType),
                        new PayOrderErrorConsumer(this));
                disposable = observer;
                break;
        }
    }

    /**
     * Marks the chosen row's image as selected and clears the other. Any payType other than "2",
     * null included, selects imgAliPay.
     */
    public void updatePayMethodSelection() {
        if ("2".equals(payType)) {
            imgWxPay.setSelected(true);
            imgAliPay.setSelected(false);
        } else {
            imgWxPay.setSelected(false);
            imgAliPay.setSelected(true);
        }
    }

    /**
     * Sets the content and binds the views before adjusting the window, creates the progress
     * dialog, and adds this dialog to ActivityStack.listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_text_num_order);
        ButterKnife.bind(this);
        // 使dialog铺满全屏
        Window window = getWindow();
        // getWindow can return null; in that case the bottom gravity and full-width layout are
        // skipped.
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            // Removing the decor padding lets the MATCH_PARENT width reach the screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        progressDialog = new CustomProgressDialog(null);
        ActivityStack.getInstance(null);
        ArrayList<PayResultListener> listeners = ActivityStack.listeners;
        // The contains check keeps the dialog from being added twice, so a repeated onCreate does
        // not produce duplicate payment callbacks.
        if (!listeners.contains(this)) {
            listeners.add(this);
        }
        SpUtils.read(null);
        throw null;
    }

    /**
     * Reverses onCreate. The last subscription is disposed so its callbacks stop reaching this
     * dialog, and the dialog is removed from ActivityStack.listeners.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ActivityStack.getInstance(null);
        ArrayList<PayResultListener> listeners = ActivityStack.listeners;
        if (listeners.contains(this)) {
            listeners.remove(this);
        }
    }

    /**
     * refreshPriceInfo runs on every show, after super.show, so the price texts are rebuilt each
     * time the dialog appears.
     */
    @Override
    public void show() {
        super.show();
        refreshPriceInfo();
    }

    public void setOnClickBottomListener(OnOrderBottomClickListener listener) {
    }

    // 默认刷新数据
    public void refreshPriceInfo() {
        if (!TextUtils.isEmpty(null)) {
            tvTextNum.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            tvTotalPrice.setText("¥null");
        }
        if (!TextUtils.isEmpty(null)) {
            tvDiscount.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            tvUseTime.setText("请在超级会员有效期内购买使用(有效期至null)");
            tvTimeTips.setText("购买后请在null前使用");
        }
    }


    /**
     * The order-query result callback, named so that TextNumOrderRefreshConsumer can reach this
     * dialog again through its field.
     */
    public abstract class TextNumOrderHost implements Consumer {
        public final TextNumOrderDialog dialog = TextNumOrderDialog.this;
    }

    public interface OnOrderBottomClickListener {

    }
}
