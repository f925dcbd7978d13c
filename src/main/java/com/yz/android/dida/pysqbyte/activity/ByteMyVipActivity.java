/*
 * Runs the VIP purchase screen: a default price list from the cached boot config, an optional
 * coupon card with a countdown, the payment-method rows allowed by the stored pay config, and the
 * tip texts. onCreate builds the fixed UI and registers the activity for pay results. onStart
 * reloads login state and refreshes VIP data, coupons and prices. The confirm click creates a pay
 * order, and the pay callbacks poll its status. price, couponAmount, couponThreshold, useCoupon
 * and selectedCoupon are shared by loadCoupons, refreshPrice and onClick.
 */
package com.yz.android.dida.pysqbyte.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.adapter.VipUserAssessRecycleAdapter;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.PayConfigBean;
import com.yz.android.dida.bean.VipUserAssessModel;
import com.yz.android.dida.bean.event.PubEventBus;
import com.yz.android.dida.dialog.ImageDialog;
import com.yz.android.dida.model.VipPriceModel;
import com.yz.android.dida.newapibean.AppBootupResponse2;
import com.yz.android.dida.newapibean.LoginWechatResponse;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.V2Request;
import com.yz.android.dida.newapibean.v2model.BaseQueryOrderResponse2;
import com.yz.android.dida.newapibean.v2model.QryCouponResponse;
import com.yz.android.dida.newapibean.v2model.QryUserJbVipListResponse;
import com.yz.android.dida.pysqbyte.adapter.ByteVipListRecycleAdapter;

import app.api.ApiClient;
import app.api.HttpClientHelper;
import app.api.JbVipListResponseMapper;
import app.api.ErrorIgnoringConsumer;
import app.api.PayOrderNotLoginCallable;
import app.api.PayOrderResponseMapper;
import app.api.UserRichSubscriber;
import app.api.ResultV2MapperE;

import app.ui.callback.BlueLinkSpan;
import app.ui.callback.BlueUnderlineSpan;
import app.ui.callback.CouponQueryConsumer;
import app.ui.callback.ErrorConsumer;
import app.ui.callback.ErrorLogConsumer;
import app.ui.callback.FeedbackSpan;
import app.ui.callback.ImageDialogListener;
import app.ui.callback.OrderPayConsumer;
import app.ui.callback.PrivacyPolicySpan;
import app.ui.callback.ResultIgnoreConsumer;
import app.ui.callback.StackTraceConsumer;
import app.ui.callback.UserAgreementSpan;
import app.ui.callback.VipFinishErrorConsumer;
import app.ui.callback.VipListConsumer;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import util.ActivityStack;
import pay.PayResultListener;

import util.CouponCountDownTimer;
import util.SpUtils;
import util.ToastUtil;

/**
 * Implements PayResultListener so the payment flow can call back into it while it sits in
 * ActivityStack.listeners, from onCreate until onDestroy.
 */
public class ByteMyVipActivity extends BaseActivity implements PayResultListener, ByteVipListRecycleAdapter.ByteVipClickListener {
    public static final int INITIAL_COUNT = 0;

    @BindView(2131427773)
    public LinearLayout llPublicTitle;
    @BindView(2131427759)
    public LinearLayout llBack;
    @BindView(2131427774)
    public TextView title;
    @BindView(2131427795)
    public TextView tvRightBtn;
    @BindView(2131427730)
    public RecyclerView recyclerView;
    @BindView(2131427739)
    public LinearLayout linearGeneralPriceList;
    @BindView(2131427391)
    public TextView tvTotalPrice;
    @BindView(2131427317)
    public LinearLayout linearCoupons;
    @BindView(2131427406)
    public TextView tvYhqdesp;
    @BindView(2131427401)
    public TextView tvTimeDay;
    @BindView(2131427402)
    public TextView tvTimeHour;
    @BindView(2131427403)
    public TextView tvTimeMin;
    @BindView(2131427404)
    public TextView tvTimeSec;
    @BindView(2131427388)
    public TextView tvCouponType;
    @BindView(2131427387)
    public TextView tvCouponMoney;
    @BindView(2131427360)
    public ImageView imgRules;
    @BindView(2131427357)
    public LinearLayout linearRules;
    @BindView(2131427697)
    public TextView tvRulesDetail;
    @BindView(2131427725)
    public LinearLayout linearTimer;
    @BindView(2131427364)
    public ImageView imgSelectCoupon;
    @BindView(2131427389)
    public TextView tvCouponPrice;

    @BindView(2131427684)
    public TextView tvTips1;
    @BindView(2131427390)
    public TextView tvTips2;

    @BindView(2131427393)
    public TextView tvTips3;
    @BindView(2131427394)
    public TextView tvTips4;
    @BindView(2131427393)
    public TextView tvBuyTips;

    @BindView(2131427332)
    public LinearLayout linearWxPay;
    @BindView(2131427329)
    public ImageView imgWxPay;

    @BindView(2131427304)
    public LinearLayout linearAliPay;
    @BindView(2131427301)
    public ImageView imgAliPay;
    @BindView(2131427293)
    public TextView tvConfirm;

    public String pageType;
    /**
     * vipType and vipTime are set in onCreate from the first price-list entry and are sent when a
     * pay order is created; orderNo is the order that queryOrderStatus and onPayCancel query.
     */
    public String vipType,sourcePage,vipTime,orderNo;
    public double price;//会员价格
    public String userVipType,userId;
    public ImageDialog successDialog;
    /**
     * Starts as the intent's yhqId extra. refreshPrice rewrites it to the selected coupon's id
     * when the coupon is used and to empty otherwise.
     */
    public String couponId;//优惠券id
    public String userCtime;
    //1支付宝，2微信支付
    public String payType="2";
    public List<VipPriceModel> vipPriceList = new ArrayList<>();
    public ByteVipListRecycleAdapter vipListAdapter;
    /**
     * Each field holds only the latest subscription of its kind. loadUserInfo, the confirm click
     * and queryOrderStatus all reassign payDisposable, so onDestroy disposes whichever of them ran
     * last.
     */
    public Disposable vipInfoDisposable,payDisposable,couponDisposable,priceDisposable;
    public CouponCountDownTimer couponTimer;
    /**
     * Read from preferences in onStart. After a confirmed payment, "1" opens ByteMainActivity, "3"
     * just finishes, and any other value falls back to the pageType handling.
     */
    public String loginSourceType = "";
    private List<QryCouponResponse.ModelBean> couponsData = new ArrayList<>();
    public QryCouponResponse.ModelBean selectedCoupon;//选择的优惠券
    /**
     * When true, the next click on the rules row shows tvRulesDetail and sets this to false; when
     * false, the click hides the detail again.
     */
    public boolean rulesExpanded = true;
    public double couponAmount;//优惠券价格
    public boolean useCoupon = true;//是否使用优惠券
    public boolean hasCoupon;//是否有优惠券
    public double couponThreshold;//满价格可以使用优惠券
    public int backPressCount = 0; // 返回按钮点击次数
    public int queryRetryCount = 0; // 查询订单状态重试次数
    public int pendingCount = 0;

    @BindView(2131427287)
    public RecyclerView recyclerViewAssess;
    public ArrayList<VipUserAssessModel> assessModels = new ArrayList<>();
    public VipUserAssessRecycleAdapter assessAdapter;
    /**
     * Starts the screen with a sourcePage, which onCreate reports in the entry analytics event.
     * pageType is not set here, so after a payment a screen opened this way shows the success
     * dialog unless loginSourceType routes elsewhere.
     */
    public static void launch(Context context, String sourcePage) {
        Intent intent = new Intent(context, ByteMyVipActivity.class);
        intent.putExtra("sourcePage", sourcePage);
        intent.putExtra("currentOptType", 0);
        context.startActivity(intent);
    }
    @Override
    public final void onPayCancel() {
        // 1. 加载优惠券
        loadCouponStatus();

        // 2. 查询订单
        String orderId = orderNo;
        ApiClient client = ApiClient.getInstance();
        Observable call = client.getOrderStatus(orderId);
        Disposable disposable = call.subscribe(new ResultIgnoreConsumer(), new StackTraceConsumer());
        priceDisposable = disposable;
    }

    @Override
    public final void onPayFailure() {

    }

    @Override
    public final void onPaySuccess() {
        //重置查询次数
        queryRetryCount = 0;
        queryOrderStatus();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427333);
        ButterKnife.bind(this);
        title.setText("开通会员");
        tvRightBtn.setVisibility(View.INVISIBLE);
        // 注册支付结果回调
        ActivityStack.getInstance(this);
        ArrayList<PayResultListener> listeners = ActivityStack.listeners;
        // The contains check keeps duplicate entries out of the shared listener list; onDestroy
        // removes this entry again.
        if (!listeners.contains(this)) {
            listeners.add(this);
        }

        PayConfigBean payConfigBean = SpUtils.getPayConfig(this);
        // A stored paytype of "1" preselects the Ali row. Any other value, including a missing
        // one, preselects the Wx row.
        if ("1".equals(payConfigBean.getPaytype())) {
            payType = "1";
        } else {
            payType = "2";
        }

        String wxpayshowstatus = payConfigBean.getWxpayshowstatus();
        String alipayshowstatus = payConfigBean.getAlipayshowstatus();

        // A row is shown only when its show flag is exactly "1". When both rows are hidden, the
        // confirm click later reports that no payment method is available.
        if ("1".equals(wxpayshowstatus) && "1".equals(alipayshowstatus)) {
            // 两个都显示
            linearWxPay.setVisibility(View.VISIBLE);
            linearAliPay.setVisibility(View.VISIBLE);
        } else if ("1".equals(wxpayshowstatus)) {
            // 只显示微信
            linearWxPay.setVisibility(View.VISIBLE);
            linearAliPay.setVisibility(View.GONE);
        } else if ("1".equals(alipayshowstatus)) {
            // 只显示支付宝
            linearWxPay.setVisibility(View.GONE);
            linearAliPay.setVisibility(View.VISIBLE);
        } else {
            // 都隐藏
            linearWxPay.setVisibility(View.GONE);
            linearAliPay.setVisibility(View.GONE);
        }
        updatePayMethod();

        // The yhqId extra seeds couponId. A pageType of "1" makes a confirmed payment end with
        // result 1001 instead of the success dialog.
        Intent intent = getIntent();
        if (intent != null) {
            pageType = intent.getStringExtra("pageType");
            sourcePage = intent.getStringExtra("sourcePage");
            couponId = intent.getStringExtra("yhqId");
        }
        if (!TextUtils.isEmpty(sourcePage)) {
            String source = sourcePage;
            HashMap<String, Object> map = new HashMap<>();
            map.put("sourcePage", source);
            MobclickAgent.onEventObject(Analytics.context, "entry_open_vip_page", map);
        }
        // The boot config saved under "appconfig" carries the price list as a JSON string. If that
        // key is empty, Gson returns null and vipPriceList stays the empty list.
        String appconfig = SpUtils.getString(BaseApplication.context, "appconfig", "");
        AppBootupResponse2 appBootupResponse = new Gson().fromJson(appconfig, AppBootupResponse2.class);
        if (appBootupResponse != null) {
            String jbviplist = appBootupResponse.getJbviplist();
            Gson gson = new Gson();
            vipPriceList = gson.fromJson(jbviplist, new VipPriceListToken().getType());
        }
        // The first entry is the default plan, supplying vipTime, vipType and price. couponAmount
        // is still 0 here, so the label shows the full price: an rmb of "30" gives "¥30.0".
        if (vipPriceList.size() > 0) {
            vipTime = vipPriceList.get(0).getTime();
            vipType = vipPriceList.get(0).getViptype();
            price = Double.parseDouble(vipPriceList.get(0).getRmb());
            tvTotalPrice.setText(new StringBuilder("¥").append(price - couponAmount).toString());
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        vipListAdapter = new ByteVipListRecycleAdapter(this, vipPriceList);
        recyclerView.setAdapter(vipListAdapter);
        vipListAdapter.listener = this;
        linearGeneralPriceList.setVisibility(View.VISIBLE);
        tvTotalPrice.setText(new StringBuilder("¥").append(price - couponAmount).toString());
        // The comparison is strict: price 30 with a threshold of 30 leaves the coupon unused. No
        // coupon is loaded yet, so the threshold is still 0 at this point.
        useCoupon = price > couponThreshold;
        // selectedCoupon is still null, so refreshPrice takes its else branch, which also sets
        // couponId to empty.
        refreshPrice();
        updateBuyTips();

        // 第4条：使用 SpannableString 支持 TextView 点击事件
        String tipsText4 = "2.用户开通会员之前，本产品提供免费试听服务，请试听满意后开通会员。";
        SpannableString spannableString4 = new SpannableString(tipsText4);
        spannableString4.setSpan(new BlueUnderlineSpan(), 16, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvTips4.setText(spannableString4);
        tvTips4.setMovementMethod(LinkMovementMethod.getInstance());

        // 第3条：使用 SpannableString 支持 TextView 点击事件
        String tipsText3 = "3.VIP特权仅限于智能配音的导出和分享，暂不支持真人配音，真人配音一单一价，若有其他疑问，请咨询客服。";
        SpannableString spannableString3 = new SpannableString(tipsText3);
        spannableString3.setSpan(new BlueLinkSpan(), 21, 29, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvTips3.setText(spannableString3);
        tvTips3.setMovementMethod(LinkMovementMethod.getInstance());
        //第一条 协议链接
        String appName = "西瓜配音";
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String tips1 = "4.开通特权则默认您已同意"+appName+"《用户协议》及《特权服务协议》。";
        ssb.append(tips1);
        String agreementContent = "《用户协议》";
        String privacyPolicyContent = "《特权服务协议》";
        // 定义点击事件
        UserAgreementSpan agreementSpan = new UserAgreementSpan(this);
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);

        // 设置不同的点击事件
        // 设置代表"用户协议"的子SpannableString可以点击
        ssb.setSpan(agreementSpan, 17, 17 + agreementContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置代表"特权服务协议"的子SpannableString可以点击
        ssb.setSpan(privacyPolicySpan,24, 24 + privacyPolicyContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips1.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips1.setText(ssb);

        SpannableStringBuilder ssb2 = new SpannableStringBuilder();
        ssb2.append("如有其他疑问，请前往帮助与反馈>>");

        // 设置代表"帮助与反馈"的子SpannableString可以点击
        ssb2.setSpan(new FeedbackSpan(this), 7, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips2.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips2.setText(ssb2);
        // 用户评价图片
        assessModels.add(new  VipUserAssessModel(2131165511));
        assessModels.add(new  VipUserAssessModel(2131165512));
        assessModels.add(new  VipUserAssessModel(2131165513));
        assessModels.add(new  VipUserAssessModel(2131165514));

// 初始化 RecyclerView
        LinearLayoutManager recycleLinearLayoutManager = new LinearLayoutManager(this);
        recycleLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); // 设置水平方向
        assessAdapter = new VipUserAssessRecycleAdapter(this,  assessModels);
        recyclerViewAssess.setLayoutManager(recycleLinearLayoutManager);
        recyclerViewAssess.setAdapter(assessAdapter);
    }
    /**
     * Marks the selected row. payType "2" shows imgWxPay and gives linearWxPay the selected
     * background; any other value does the same for the Ali row. The two background drawables swap
     * between the rows.
     */
    public final void updatePayMethod() {
        if ("2".equals(payType)) {
            imgWxPay.setVisibility(View.VISIBLE);
            imgAliPay.setVisibility(View.INVISIBLE);
            linearWxPay.setBackground(getResources().getDrawable(2131165194));
            linearAliPay.setBackground(getResources().getDrawable(2131165196));
        } else {
            imgWxPay.setVisibility(View.INVISIBLE);
            imgAliPay.setVisibility(View.VISIBLE);
            linearWxPay.setBackground(getResources().getDrawable(2131165196));
            linearAliPay.setBackground(getResources().getDrawable(2131165194));
        }
    }

    /**
     * Fetches the user's VIP coupons, picks one, shows its card with a countdown and folds its
     * amount into the price. It is called from onStart, so each restart replaces selectedCoupon
     * and the timer.
     */
    public final void loadCoupons() {
        ApiClient client = ApiClient.getInstance();
        Observable call = client.getVipCoupon();
        Consumer consumer = new CouponRequestCallback() {
            @Override
            public void accept(QryCouponResponse response) throws Exception {
                String rc = response.getRc();
                List<QryCouponResponse.ModelBean> model = response.getModel();
                // Only rc "0" with a non-empty list shows the card. Any other response, or a
                // request error, hides the card and clears hasCoupon.
                if ("0".equals(rc) && model != null && model.size() > 0) {
                    // With a non-empty couponId, the last entry whose yhqid matches is selected;
                    // with an empty one, the first coupon is used.
                    if (!TextUtils.isEmpty(couponId)) {
                        for (int i = 0; i < model.size(); i++) {
                            QryCouponResponse.ModelBean model1 = model.get(i);
                            if (couponId.equals(model1.getYhqid())) {
                                selectedCoupon = model1;
                            }
                        }
                    } else {
                        selectedCoupon = model.get(0);
                    }
                    linearCoupons.setVisibility(View.VISIBLE);
                    hasCoupon = true;
                    String yhqdesp = selectedCoupon.getYhqdesp();
                    // yhqdesp codes "1" to "3" become the cash, discount and deduction coupon
                    // labels; other values are shown as received.
                    if ("1".equals(yhqdesp)) {
                        yhqdesp = "现金券";
                    } else if ("2".equals(yhqdesp)) {
                        yhqdesp = "优惠券";
                    } else if ("3".equals(yhqdesp)) {
                        yhqdesp = "抵扣券";
                    }
                    tvYhqdesp.setText(yhqdesp);
                    tvCouponType.setText(selectedCoupon.getDesp());
                    // The display truncates the amount to a whole number: an rmb of "5.9" shows
                    // "¥5元", while couponAmount below keeps 5.9 for the total.
                    tvCouponMoney.setText(new StringBuilder("¥").append((int) Double.parseDouble(selectedCoupon.getRmb())).append("元").toString());
                    tvRulesDetail.setText(selectedCoupon.getUsedesp());
                    // mint is multiplied by 1000 before it reaches the timer. Any running timer is
                    // cancelled first, so two countdowns never write to the same views.
                    int mint1 = Integer.parseInt(selectedCoupon.getMint());
                    if (couponTimer != null) {
                        couponTimer.cancel();
                    }
                    couponTimer = new CouponCountDownTimer(tvTimeDay, tvTimeHour, tvTimeMin, tvTimeSec, mint1 * 1000);
                    couponTimer.start();
                    couponTimer.setOnTimerFinishListener(new CouponsHideCallback(this));
                    couponAmount = Double.parseDouble(selectedCoupon.getRmb());
                    couponThreshold = Double.parseDouble(selectedCoupon.getRmbtj());
                    // The threshold is reapplied for the new coupon before the price is redrawn.
                    useCoupon = price > couponThreshold;
                    refreshPrice();
                } else {
                    linearCoupons.setVisibility(View.GONE);
                    hasCoupon = false;
                }
            }
        };
        Consumer errorConsumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                e.printStackTrace();
                linearCoupons.setVisibility(View.GONE);
                hasCoupon = false;
            }
        };
        // Kept in couponDisposable, which loadCouponStatus also writes.
        Disposable disposable = call.subscribe(consumer, errorConsumer);
        couponDisposable = disposable;
    }

    /**
     * Redraws the total and the coupon check mark from useCoupon and selectedCoupon, and keeps
     * couponId in step. Example: price 30 with an rmb of "5" shows "¥25.0" and takes the coupon's
     * id. Otherwise "¥30.0" is shown and couponId becomes empty, so the pay order carries no
     * coupon.
     */
    public final void refreshPrice() {
        if (useCoupon && selectedCoupon != null) {
            tvCouponPrice.setVisibility(View.VISIBLE);
            int money = (int) Double.parseDouble(selectedCoupon.getRmb());
            tvCouponPrice.setText(new StringBuilder("(优惠").append(money).append("元)").toString());
            imgSelectCoupon.setImageResource(2131165247);
            couponId = selectedCoupon.getYhqid();
            tvTotalPrice.setText(new StringBuilder("¥").append(price - couponAmount).toString());
        } else {
            tvCouponPrice.setVisibility(View.GONE);
            imgSelectCoupon.setImageResource(2131165623);
            couponId = "";
            tvTotalPrice.setText(new StringBuilder("¥").append(price).toString());
        }
    }

    //根据时间条件获取所有优惠券接口
    public final void loadCouponStatus() {
        // Acts only when no coupon card is shown. The viptype sent is userVipType when
        // ToastUtil.isVipExpired() is true and "0" otherwise. Without a userId the screen simply
        // finishes. Results go to CouponQueryConsumer and errors to VipFinishErrorConsumer.
        if (!hasCoupon) {
            String viptype = ToastUtil.isVipExpired() ? userVipType : "0";
            if (!TextUtils.isEmpty(userId)) {
                ApiClient client = ApiClient.getInstance();
                Observable call = client.getCouponsByTime(userCtime, viptype);
                Disposable disposable = call.subscribe(new CouponQueryConsumer(this), new VipFinishErrorConsumer(this));
                couponDisposable = disposable;
            } else {
                finish();
            }
        }
    }

    /**
     * Refreshes the saved user record. With no userId in preferences, UserRichSubscriber is the
     * source. Otherwise an empty V2 request is encoded, posted to queryUserRich, mapped, and
     * delivered on the main thread.
     */
    public final void loadUserInfo() {
        ApiClient client = ApiClient.getInstance();
        Observable call;
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.context, "userId", ""))) {
            call = Observable.create(new UserRichSubscriber());
        } else {
            HashMap<String, Object> params = V2Request.wrap(new HashMap<>());
            Gson gson = new Gson();
            String body = client.encodeRequest(gson.toJson(params));
            RequestBody requestBody = RequestBody.create(HttpClientHelper.formMediaType, body);
            Observable response = client.service.queryUserRich(requestBody).map(new ResultV2MapperE(client, gson))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            call = response.doOnError(new ErrorIgnoringConsumer());
        }
        Consumer consumer = new Consumer<ResultV2>() {
            @Override
            public void accept(ResultV2 result) throws Exception {
                int rc = result.getRc();
                // On rc 0 the model is saved under "userrich" first, because loadVipInfo reads
                // that key back. Any other rc goes to ToastUtil.handleErrorCode.
                if (rc == 0 && result.getModel() != null) {
                    String json = new Gson().toJson(result.getModel());
                    if (!TextUtils.isEmpty(json)) {
                        SpUtils.putString(BaseApplication.context, "userrich", json);
                    }
                    loadVipInfo();
                } else {
                    ToastUtil.handleErrorCode(ByteMyVipActivity.this, rc);
                }
            }
        };
        Disposable disposable = call.subscribe(consumer, new ErrorPrinter());
        payDisposable = disposable;
    }

    /**
     * Sets userVipType from the saved "userrich" JSON and picks the confirm label: renew when
     * isVipValid(), pay when isVipExpired(), open otherwise. It returns without changes when
     * nothing is saved.
     */
    public final void loadVipInfo() {
        String userStr = SpUtils.getString(BaseApplication.context, "userrich", "");
        LoginWechatResponse.UserrichBean max = new Gson().fromJson(userStr, LoginWechatResponse.UserrichBean.class);
        if (max == null) {
            return;
        }
        max.getViptime();
        userVipType = max.getViptype();

        if (ToastUtil.isVipValid()) {
            tvConfirm.setText("立即续费");
        } else if (ToastUtil.isVipExpired()) {
            tvConfirm.setText("立即支付");
            if ("4".equals(userVipType)) {
                tvConfirm.setText("立即支付");
            }
        } else {
            tvConfirm.setText("立即开通");
        }
    }

    @OnClick({2131231037, 2131231095, 2131231108, 2131231112, 2131231121, 2131231133})
    public void onClick(View view) {
        switch (view.getId()) {
            // Coupon toggle. Turning it off always works. Turning it on needs price >
            // couponThreshold; otherwise a toast quotes the threshold and the coupon stays off.
            case 2131231037:
                //切换优惠券选中状态
                if (useCoupon) {
                    useCoupon = false;
                } else {
                    if (price > couponThreshold) {
                        useCoupon = true;
                    } else {
                        Toast.makeText(this, new StringBuilder("优惠券需要满").append(couponThreshold).append("元才能使用").toString(), Toast.LENGTH_LONG).show();
                    }
                }
                refreshPrice();
                break;
            // Ali row. The click is ignored while the row is hidden, and a logged-out user is sent
            // to ByteLoginActivity with "3" instead of changing payType.
            case 2131231095:
                if (linearAliPay.getVisibility() != View.VISIBLE) {
                    return;
                }
                if (TextUtils.isEmpty(userId)) {
                    ByteLoginActivity.start(this, "3", sourcePage);
                    return;
                }
                payType = "1";
                updatePayMethod();
                break;
            // Rules row: toggles tvRulesDetail and its arrow image according to rulesExpanded.
            case 2131231108:
                if (rulesExpanded) {
                    tvRulesDetail.setVisibility(View.VISIBLE);
                    imgRules.setImageResource(2131165476);
                    rulesExpanded = false;
                } else {
                    tvRulesDetail.setVisibility(View.GONE);
                    imgRules.setImageResource(2131165475);
                    rulesExpanded = true;
                }
                break;
            // Wx row: the same hidden and login checks as the Ali row, then it selects payType
            // "2".
            case 2131231112:
                if (linearWxPay.getVisibility() != View.VISIBLE) {
                    return;
                }
                if (TextUtils.isEmpty(userId)) {
                    ByteLoginActivity.start(this, "3", sourcePage);
                    return;
                }
                payType = "2";
                updatePayMethod();
                break;
            // Title back button, sharing the coupon-offer logic of the system back key.
            case 2131231121:
                handleBackPress();
                break;
            // Confirm button. A logged-out user goes to login. Otherwise a pay order is created,
            // unless userVipType is "4", which gets the permanent-VIP toast.
            case 2131231133:
                if (TextUtils.isEmpty(userId)) {
                    ByteLoginActivity.start(this, "3",sourcePage);
                } else {
                    //支付宝：1,微信2
                    if (linearWxPay.getVisibility() != View.VISIBLE && linearAliPay.getVisibility() != View.VISIBLE) {
                        ToastUtil.showToast("暂无可用的支付方式");
                        return;
                    }
                    if (!"4".equals(userVipType)) {
                        String viptype = vipType;
                        String paytype = payType;//支付宝：1,微信2
                        String time = vipTime;
                        showLoading("正在处理");
                        ApiClient client = ApiClient.getInstance();
                        String extdata = "";
                        // extdata is filled only when a coupon is in use: couponId becomes
                        // {"yhqid": listToString([couponId])}. Without a coupon, an empty extdata
                        // is sent.
                        if (!TextUtils.isEmpty(couponId)) {
                            JSONObject extdataJson = new JSONObject();
                            try {
                                List<String> yhqids = new ArrayList<>();
                                if (!TextUtils.isEmpty(couponId)) {
                                    yhqids.add(couponId);
                                }
                                String yhqidString = "";
                                if (yhqids.size() > 0) {
                                    yhqidString = ToastUtil.listToString(yhqids);
                                }

                                if (!TextUtils.isEmpty(yhqidString)) {
                                    extdataJson.put("yhqid", yhqidString);
                                    extdata = extdataJson.toString();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        Observable call;
                        // Preferences are read again here; if the stored userId is gone,
                        // PayOrderNotLoginCallable replaces the network request.
                        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.context, "userId", ""))) {
                            call = Observable.create(new PayOrderNotLoginCallable());
                        } else {
                            // The order carries the selected plan's type and time, the chosen
                            // payType, the coupon extdata and an empty sviptype.
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("viptype", viptype);
                            map.put("paytype", paytype);
                            map.put("extdata", extdata);
                            map.put("sviptype", "");
                            map.put("time", time);
                            HashMap<String, Object> params = V2Request.wrap(map);
                            Gson gson = new Gson();
                            String body = client.encodeRequest(gson.toJson(params));
                            RequestBody requestBody = RequestBody.create(HttpClientHelper.formMediaType, body);
                            Observable response = client.service.createPayOrder(requestBody).map(new PayOrderResponseMapper(client, gson))
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            call = response.doOnError(new ErrorIgnoringConsumer());
                        }
                        // OrderPayConsumer gets the paytype captured at click time, so switching
                        // rows later does not change this order. Request errors go to
                        // ErrorConsumer.
                        OrderPayConsumer consumer = new OrderPayConsumer(ByteMyVipActivity.this, paytype);
                        Disposable disposable = call.subscribe(consumer, new ErrorConsumer(ByteMyVipActivity.this));
                        payDisposable = disposable;
                    } else {
                        ToastUtil.showToast("您已是永久VIP");
                    }
                }
                break;
            default:
                break;
        }
    }

    //查询订单状态
    public final void queryOrderStatus() {
        String orderId = orderNo;
        showLoading("正在查询");
        ApiClient client = ApiClient.getInstance();
        Observable call = client.queryOrder(orderId);
        Disposable disposable = call.subscribe(new OrderQueryCallback() {
            @Override
            public void accept(ResultV2 result) throws Exception {
                ByteMyVipActivity.this.hideLoading();
                int rc = result.getRc();
                if (rc == 0 && result.getModel() != null) {
                    BaseQueryOrderResponse2 queryOrderResponse = (BaseQueryOrderResponse2) result.getModel();
                    String status = queryOrderResponse.getStatus();
                    // Status "0" means still pending. While queryRetryCount is below 10, a delayed
                    // retry is scheduled through DelayedTrueSource and VipStatusConsumer. After
                    // the reset in onPaySuccess this allows 10 retries before the "processing"
                    // toast.
                    if ("0".equals(status)) {
                        if (queryRetryCount < 10) {
                            queryRetryCount++;
                            // 重新查询订单状态
                            Observable.create(new DelayedTrueSource()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new VipStatusConsumer(this));
                        } else {
                            ToastUtil.showToast("正在处理中,请稍后");
                        }
                    } else if ("1".equals(status)) {
                        loadUserInfo();
                        String vipTypeEvent = vipType;
                        String payTypeEvent = payType;
                        String sourcePageEvent = sourcePage;
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("viptype", vipTypeEvent);
                        map.put("payType", payTypeEvent);
                        map.put("sourcePage", sourcePageEvent);
                        MobclickAgent.onEventObject(Analytics.context, "OpenVip", map);
                        // Posted sticky, so a subscriber that registers later still receives it.
                        EventBus.getDefault().postSticky(new PubEventBus("close_home_coupon", 0, ""));
                        if ("1".equals(loginSourceType)) {
                            Intent intent = new Intent(ByteMyVipActivity.this, ByteMainActivity.class);
                            ByteMyVipActivity.this.startActivity(intent);
                            finish();
                        } else if ("3".equals(loginSourceType)) {
                            finish();
                        } else {
                            if ("1".equals(pageType)) {
                                Intent intent = new Intent();
                                setResult(1001, intent);
                                finish();
                            } else {
                                successDialog = new ImageDialog(ByteMyVipActivity.this);
                                successDialog.imageType = "vipSuccess";
                                successDialog.setOnClickBottomListener(new ImageDialogListener(ByteMyVipActivity.this));
                                successDialog.show();
                            }
                        }
                    }
                } else {
                    ToastUtil.showToast("查询失败，请稍后再试");
                    ToastUtil.handleErrorCode(ByteMyVipActivity.this, rc);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                e.printStackTrace();
                hideLoading();
            }
        });
        payDisposable = disposable;
    }

    // 永久VIP不显示购买提示
    public final void updateBuyTips() {
        // This checks vipType, the selected plan's type, not the user's userVipType.
        if ("4".equals(ByteMyVipActivity.this.vipType)) {
            tvBuyTips.setVisibility(View.GONE);
        } else {
            tvBuyTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (payDisposable != null && !payDisposable.isDisposed()) {
            payDisposable.dispose();
        }
        if (couponDisposable != null && !couponDisposable.isDisposed()) {
            couponDisposable.dispose();
        }
        if (vipInfoDisposable != null && !vipInfoDisposable.isDisposed()) {
            vipInfoDisposable.dispose();
        }
        if (priceDisposable != null && !priceDisposable.isDisposed()) {
            priceDisposable.dispose();
        }
        if (successDialog != null && successDialog.isShowing()) {
            successDialog.dismiss();
        }
        if (couponTimer != null) {
            couponTimer.cancel();
            couponTimer = null;
        }
        // 注销支付结果回调
        ActivityStack.getInstance(this);
        ArrayList<PayResultListener> listeners = ActivityStack.listeners;
        if (listeners.contains(this)) {
            listeners.remove(this);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        userId = SpUtils.getString(BaseApplication.context, "userId", "");
        loginSourceType = SpUtils.getString(BaseApplication.context, "loginSourceType", "");

        //解析用户VIP信息
        String userStr = SpUtils.getString(BaseApplication.context, "userrich", "");
        LoginWechatResponse.UserrichBean max = new Gson().fromJson(userStr, LoginWechatResponse.UserrichBean.class);
        if (max != null) {
            userVipType = max.getViptype();
        }
        //解析用户信息
        String userInfo = SpUtils.getString(BaseApplication.context, "userinfo", "");
        LoginWechatResponse.UserinfoBean max1 = new Gson().fromJson(userInfo, LoginWechatResponse.UserinfoBean.class);

        // userCtime is set only for a logged-in user with saved userinfo; otherwise it keeps its
        // earlier value, which is null at first, for the requests below.
        if (!TextUtils.isEmpty(userId)) {
            if (max1 != null) {
                LoginWechatResponse.UserinfoBean userinfo = max1;
                userCtime = userinfo.getCtime();
            }
            loadVipInfo();
            loadUserInfo();
            loadCoupons();
        } else {
            tvConfirm.setText("立即开通");
            linearCoupons.setVisibility(View.GONE);
        }
        //查询用户VIP价格列表
        ApiClient client = ApiClient.getInstance();
        String ctime = userCtime;
        String viptype = userVipType;
        HashMap<String, Object> map = new HashMap<>();
        map.put("ctime", ctime);
        map.put("viptype", viptype);
        HashMap<String, Object> params = V2Request.wrap(map);
        Gson gson = new Gson();
        String body = client.encodeRequest(gson.toJson(params));
        RequestBody requestBody = RequestBody.create(HttpClientHelper.formMediaType, body);
        Observable response = client.service.queryUserJbVipList(requestBody).map(new JbVipListResponseMapper(client, gson))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // On a request error, VipListConsumer receives an empty QryUserJbVipListResponse instead
        // of the error path.
        Observable call = response.doOnError(new ErrorIgnoringConsumer()).onErrorReturnItem(new QryUserJbVipListResponse());
        Disposable disposable = call.subscribe(new VipListConsumer(this), new ErrorLogConsumer());
        vipInfoDisposable = disposable;
    }

    @Override
    public final void onBackPressed() {
        handleBackPress();
    }

    /**
     * A coupon card, or either VIP check being true, finishes the screen at once. Otherwise the
     * first press runs loadCouponStatus, and the second press (count 2 > 1) finishes.
     */
    public final void handleBackPress() {
        backPressCount++;
        if (hasCoupon || backPressCount > 1 || ToastUtil.isVipExpired()||ToastUtil.isVipValid()) {
            // 有优惠券、再次返回或已是vip时直接退出页面
            finish();
        } else {
            loadCouponStatus();
        }
    }

    /**
     * Result handler of queryOrderStatus. A retry started from it gets back to the activity
     * through outer (see VipStatusConsumer).
     */
    public abstract class OrderQueryCallback implements Consumer<ResultV2> {
        public final ByteMyVipActivity outer = ByteMyVipActivity.this;
    }

    /**
     * Result handler of loadCoupons. The coupon countdown gets back to the activity through outer
     * (see CouponsHideCallback).
     */
    public abstract class CouponRequestCallback implements Consumer<QryCouponResponse> {
        public final ByteMyVipActivity outer = ByteMyVipActivity.this;
    }
}
