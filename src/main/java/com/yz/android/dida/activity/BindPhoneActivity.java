/*
 * Drives a screen that binds a phone number to an account or logs in with one, verified by an SMS
 * code. An image captcha appears from the second code request onward, and a carrier one-click
 * login is also offered. onCreate reads the mode from the launching intent and the login source
 * from preferences, then sets up the labels, hides the captcha row and prepares the one-click
 * helper. Taps go through onClick to loadImgCode, sendSmsCode or bindOrLogin. A successful
 * bindOrLogin saves the returned user data to preferences and then returns a result, opens another
 * screen or stays, depending on the mode. Each network subscription is collected in disposables
 * and disposed in onDestroy.
 */
package com.yz.android.dida.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.CodeCountDownTimer;
import util.SpUtils;
import util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.event.PubEventBus;
import com.yz.android.dida.newapibean.LoginWechatResponse;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;

import app.api.ApiClient;
import app.callback.AgreementCheckListener;
import app.callback.BindPhoneTextWatcher;
import app.callback.SharedCallbacks;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import runnable.TokenCallbackRunnable;

/**
 * 绑定手机号 换绑
 */

public class BindPhoneActivity extends BaseActivity {
    /** Every request, so that onDestroy disposes those still running. */
    public final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.llPublicTitle)
    public LinearLayout llPublicTitle;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.tv_tishi)
    public TextView tvTishi;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.btn_bind)
    public Button btnBind;

    public int pageType = 0;            //页面类型：0换绑；   1 登录,
    public boolean hideSkip;                //是否隐藏跳过
    @BindView(R.id.ll_bj_login)
    public LinearLayout llBjLogin;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.checkbox_privacy)
    public CheckBox checkboxPrivacy;
    @BindView(R.id.img_del)
    public ImageView imgDel;
    @BindView(R.id.ll_img_code)
    public LinearLayout llImgCode;
    @BindView(R.id.view_code_line)
    public View viewCodeLine;
    @BindView(R.id.img_code)
    public ImageView imgCode;
    @BindView(R.id.et_img_code)
    public EditText etImgCode;
    /**
     * Read from the intent in onCreate and passed on to ByteMyVipActivity when login source "3"
     * ends with neither VIP nor trial status.
     */
    public String sourcePage;
    /**
     * Gate checked by the bind button in login mode only; binding ignores it.
     */
    public boolean privacyChecked;

    /**
     * Cache file that the latest captcha download is written to and that Glide loads from.
     */
    public String imgPath;
    /**
     * Stays 0 until one SMS request succeeds, then is set to 1 (not incremented); onClick only
     * compares it with 0 to choose between sending an SMS and fetching a captcha.
     */
    public int codeSentCount = 0;
    /**
     * Kept in step with the captcha row's visibility by setImgCodeVisible; while true, sendSmsCode
     * requires captcha text.
     */
    public boolean imgCodeVisible;

    /**
     * Latest trimmed input, refreshed from the fields on each relevant tap.
     */
    public String phone, code;

    /**
     * Loaded from preferences once in onCreate, so later changes to the stored value are not seen
     * by this screen.
     */
    public String loginSourceType = "";

    /**
     * 加载图片验证码
     */
    public final void loadImgCode(final String phone) {
        showLoading("正在获取");
        //缓存路径
        imgPath = getCacheDir() + "/pysqImgCode" + System.currentTimeMillis() + ".png";
        disposables.add(ApiClient.getInstance().downloadImgCode(phone, imgPath)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        hideLoading();
                        // On false the loader is hidden with no message, and the captcha row keeps
                        // its previous visibility.
                        if (success) {
                            // Showing the row sets imgCodeVisible, so the next get-code tap goes
                            // to sendSmsCode and must include captcha text.
                            setImgCodeVisible(1);
                            // The picture is only loaded when this runs on the main thread;
                            // otherwise the row is shown but imgCode is not filled.
                            if (Util.isOnMainThread()) {
                                Glide.with(BindPhoneActivity.this)
                                        .load(imgPath).centerCrop()
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .into(imgCode);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        hideLoading();
                    }
                }));
    }

    /**
     * 申请发送短信验证码
     *
     * @param phone   手机号
     * @param imgCode 图片验证码
     */
    public final void sendSmsCode(String loginType, final String phone, final String imgCode) {
        // Before the captcha row is shown, an empty captcha is accepted and passed on to the
        // request as is.
        if (imgCodeVisible) {
            if (TextUtils.isEmpty(imgCode)) {
                ToastUtil.showToast("请填写图片验证码");
                return;
            }
        }
        showLoading("正在获取");
        Observable observable = ApiClient.getInstance()
                .requestSmsCode(loginType, phone, imgCode);

        Consumer<ResultV2<Object>> onNext = new Consumer<ResultV2<Object>>() {
            @Override
            public void accept(ResultV2<Object> result) {
                hideLoading();
                int rc = result.getRc();
                String rd = result.getRd();
                // rc 0 means the SMS was accepted; any other rc shows the server's rd text
                // instead.
                if (rc == 0) {
                    ToastUtil.showToast("短信已发送，请注意查收");
                    codeSentCount = 1;
                    // The countdown is bound to the get-code button and is given 60000 as its
                    // duration.
                    new CodeCountDownTimer(BindPhoneActivity.this, tvGetCode,
                            60000).start();
                } else {
                    ToastUtil.showToast(rd);
                }
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                hideLoading();
            }
        };
        disposables.add(observable.subscribe(onNext, onError));
    }


    @OnClick({
            R.id.ll_back, R.id.tv_get_code, R.id.btn_bind, R.id.ll_bj_login,
            R.id.tv_agreement, R.id.tv_ercode_login, R.id.img_del, R.id.img_code
    })
    public void onClick(View v) {
        // Each id in the @OnClick list reaches this switch; validation failures show a toast and
        // return before any request.
        switch (v.getId()) {
            case R.id.ll_back:
                //退出当前页面
                if (!hideSkip) {
                    // Unless the caller asked to hide skipping, leaving the page counts as
                    // skipping the bind, the same as the system back key in onBackPressed.
                    ToastUtil.skipBind();
                }
                finish();
                break;
            case R.id.tv_agreement:
                //用户协议
                WebviewActivity.start(BindPhoneActivity.this,
                        getResources().getString(R.string.agreement_user_privacy),
                        "用户协议");
                break;
            case R.id.tv_ercode_login:
                //隐私政策
                WebviewActivity.start(BindPhoneActivity.this,
                        getResources().getString(R.string.agreement_secret_privacy),
                        "隐私政策");
                break;
            case R.id.img_del:
                //删除手机号
                etPhone.setText("");
                break;
            case R.id.img_code:
                //重新获取图片验证码
                phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                loadImgCode(phone);
                break;
            case R.id.tv_get_code:
                //获取验证码
                phone = etPhone.getText().toString().trim();
                String imgCode = etImgCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                if (!ToastUtil.isPhoneNumber(phone)) {
                    ToastUtil.showToast("请输入有效的号码");
                    return;
                }
                //有图片验证码或第一条， 直接获取验证码
                if (codeSentCount == 0 || imgCodeVisible) {
                    // The SMS request uses type "1" for login and "2" for binding; bindOrLogin
                    // uses a different pair ("0" login, "1" bind).
                    if (pageType == 1) {
                        sendSmsCode("1", phone, imgCode);
                    } else {
                        sendSmsCode("2", phone, imgCode);
                    }
                } else {
                    loadImgCode(phone);
                }
                break;
            case R.id.ll_bj_login:
                //一键登录
                if (!authSupported) {
                    ToastUtil.showToast("当前网络不支持，请检查数据网络后重试");
                    initAuthHelper();
                    return;
                }
                // The dialog is created on first use and then reused for later token requests.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                }
                progressDialog.setMessage("正在请求登录Token");
                progressDialog.setCancelable(true);
                progressDialog.show();
                // The token result comes back on mTokenListener, which posts a
                // TokenCallbackRunnable to the UI thread; 5000 is passed as the timeout.
                mAuthHelper.getLoginToken(BindPhoneActivity.this, 5000);
                break;
            case R.id.btn_bind:
                phone = etPhone.getText().toString().trim();
                code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                if (!ToastUtil.isPhoneNumber(phone)) {
                    ToastUtil.showToast("请输入有效的号码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                //登录
                if (pageType == 1) {
                    //勾选隐私政策跟用户协议
                    if (!privacyChecked) {
                        ToastUtil.showToast("请先阅读并同意用户协议和隐私政策");
                        return;
                    }
                    bindOrLogin("0", phone, code);
                    return;
                }
                //绑定
                bindOrLogin("1", phone, code);
                break;
        }
    }


    /**
     * 绑定或登录
     * 换绑的时候 不需要同意隐私政策
     */
    public final void bindOrLogin(String loginType, final String phone, final String code) {
        showLoading("正在处理");

        Observable<ResultV2<LoginWechatResponse>> observable = ApiClient.getInstance()
                .loginByPhone(loginType, phone, code);

        Consumer<ResultV2<LoginWechatResponse>> onNext = new Consumer<ResultV2<LoginWechatResponse>>() {
            @Override
            public void accept(ResultV2<LoginWechatResponse> result) {
                hideLoading();
                // Success needs both rc 0 and a model; any other case only shows the server's rd
                // message.
                if (result.getRc() == 0 && result.getModel() != null) {

                    // Counts successful phone logins and binds across sessions by reading,
                    // incrementing and writing back a preference integer.
                    int collectionPhoneNum = SpUtils.getInt(BaseApplication.appContext, "collection_phone_num");
                    collectionPhoneNum++;
                    SpUtils.putInt(BaseApplication.appContext, "collection_phone_num", collectionPhoneNum);

                    // getUserinfo() is dereferenced without a null check, so a model without user
                    // info would throw inside this consumer.
                    String userId = result.getModel().getUserinfo().getUid();
                    String did = result.getModel().getUserinfo().getDid();
                    String userPhone = result.getModel().getUserinfo().getPhone();
                    String userInfo = new Gson().toJson(result.getModel().getUserinfo());
                    String userRich = new Gson().toJson(result.getModel().getUserrich());
                    // Each value is written only when non-empty, so a blank field leaves the
                    // earlier stored value in place.
                    if (!TextUtils.isEmpty(userId))
                        SpUtils.putString(BaseApplication.appContext, "userId", userId);
                    if (!TextUtils.isEmpty(did))
                        SpUtils.putString(BaseApplication.appContext, "did", did);
                    if (!TextUtils.isEmpty(userPhone))
                        SpUtils.putString(BaseApplication.appContext, "userPhone", userPhone);
                    if (!TextUtils.isEmpty(userInfo))
                        SpUtils.putString(BaseApplication.appContext, "userinfo", userInfo);
                    if (!TextUtils.isEmpty(userRich))
                        SpUtils.putString(BaseApplication.appContext, "userrich", userRich);

                    // Posted as sticky so a subscriber that registers later still receives the
                    // coupon refresh; binding does not post it.
                    if ("0".equals(loginType)) {
                        //登录 更新优惠券
                        PubEventBus event = new PubEventBus("query_coupon", 0, "");
                        EventBus.getDefault().postSticky(event);
                    }
                    //绑定手机号 返回
                    Intent intent;
                    // Bind mode opened with skipping hidden returns to its caller with result code
                    // 101 and isSuccess true.
                    if (pageType == 0 && hideSkip) {
                        intent = new Intent();
                        intent.putExtra("isSuccess", true);
                        setResult(101, intent);
                        finish();
                    } else {
                        // Example for other cases: source "1" runs the VIP check and, if that
                        // fails, the trial check, and the page stays open. Source "2" does nothing
                        // and the page also stays. Source "3" finishes when either check passes
                        // and otherwise opens the VIP page. Any other source opens
                        // ByteMainActivity and finishes.
                        if ("1".equals(loginSourceType)) {
                            if (!ToastUtil.checkVipStatus()) {
                                ToastUtil.checkTrialStatus();
                            }
                        } else if ("2".equals(loginSourceType)) {
                            // nothing to do for this source
                        } else if ("3".equals(loginSourceType)) {
                            if (!ToastUtil.checkVipStatus()) {
                                if (!ToastUtil.checkTrialStatus()) {
                                    // The VIP page is started with sourcePage, and this activity
                                    // is not finished on this path.
                                    ByteMyVipActivity.launch(BindPhoneActivity.this, sourcePage);
                                } else {
                                    finish();
                                }
                            } else {
                                finish();
                            }
                        } else {
                            //启动主页面
                            intent = new Intent(BindPhoneActivity.this, ByteMainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                } else {
                    ToastUtil.showToast(result.getRd());
                }
            }

        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                hideLoading();
                // A transport error shows a generic message rather than a server text.
                ToastUtil.showToast("操作失败，请稍后再试");
            }
        };


        disposables.add(observable.subscribe(onNext, onError));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);

        // Read before the intent, so it applies whatever mode the intent sets.
        loginSourceType = SpUtils.getString(BaseApplication.appContext, "loginSourceType", "");

        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras default to bind mode (0) with skipping allowed.
            pageType = intent.getIntExtra("pageType", 0);
            hideSkip = intent.getBooleanExtra("isHideSkip", false);
            sourcePage = intent.getStringExtra("sourcePage");
        }

        llPublicTitle.setBackgroundColor(getResources().getColor(R.color.colorBg));
        btnBind.setBackground(getResources().getDrawable(R.drawable.ic_common_bg));
        tvGetCode.setBackground(getResources().getDrawable(R.drawable.ic_common_bg));
        // Login mode shows the agreement footer and hides the one-click row; bind mode does the
        // opposite and offers a skip button.
        if (pageType == 1) {
            //登录
            title.setText("手机号码登录");
            tvRightBtn.setVisibility(View.INVISIBLE);
            tvTishi.setText("手机号登录需要验证您的手机号码，该号码不会对他人公开");
            btnBind.setText("登录");
            llBjLogin.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
        } else {
            //换绑手机号码
            title.setText("绑定手机号");
            tvRightBtn.setText("跳过");
            tvTishi.setText("手机号绑定需要验证您的手机号码，该号码不会对他人公开");
            btnBind.setText("绑定");
            llBjLogin.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
            if (hideSkip) {
                // INVISIBLE keeps the button's space in the title bar, so the layout does not
                // shift.
                tvRightBtn.setVisibility(View.INVISIBLE);
            }
        }

        //手机号输入监听
        BindPhoneTextWatcher textWatcher = new BindPhoneTextWatcher(this);
        etPhone.addTextChangedListener(textWatcher);
        //监听勾选事件
        checkboxPrivacy.setOnCheckedChangeListener(new AgreementCheckListener(this));

        // Starts with the captcha hidden, so the first code request needs no captcha.
        setImgCodeVisible(0);
        // Prepared at creation so the pre-login call can run before the user taps one-click.
        initAuthHelper();

    }

    @Override
    public final void onBackPressed() {
        if (!hideSkip) {
            ToastUtil.skipBind();
        }
        super.onBackPressed();
    }

    /**
     * 1 shows the captcha row and its divider; any other value hides both and clears the flag.
     */
    public final void setImgCodeVisible(int imgCodeVisible) {
        if (imgCodeVisible == 1) {
            this.imgCodeVisible = true;
            llImgCode.setVisibility(View.VISIBLE);
            viewCodeLine.setVisibility(View.VISIBLE);
        } else {
            this.imgCodeVisible = false;
            llImgCode.setVisibility(View.GONE);
            viewCodeLine.setVisibility(View.GONE);
        }
    }

    /**
     * Created lazily by the one-click branch of onClick.
     */
    public ProgressDialog progressDialog;
    /**
     * Read by the one-click branch; nothing in this class assigns it.
     */
    public boolean authSupported;
    public String extra;

    public PhoneNumberAuthHelper mAuthHelper;
    public TokenResultListener mTokenListener;

    /**
     * Builds a new listener and configures the singleton helper with it. Token success is posted
     * to the UI thread as TokenCallbackRunnable with 2, and failure with 1. The helper is
     * configured with the SDK info from BaseApplication, an environment check, an auth UI with
     * privacy unchecked by default, and a shared click listener. It then starts the pre-login
     * call, whose results go to tasks that do nothing. Calling it again, as onClick does, repeats
     * all of this.
     */
    public final void initAuthHelper() {
        mTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                runOnUiThread(new TokenCallbackRunnable(BindPhoneActivity.this, s, 2));
            }

            @Override
            public void onTokenFailed(final String s) {
                runOnUiThread(new TokenCallbackRunnable(BindPhoneActivity.this, s, 1));
            }
        };
        mAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenListener);
        mAuthHelper.getReporter().setLoggerEnable(true);
        mAuthHelper.setAuthSDKInfo(BaseApplication.alyLoginSecret);
        mAuthHelper.checkEnvAvailable(2);
        // The listener is passed both to getInstance and again here.
        mAuthHelper.setAuthListener(mTokenListener);
        //自定义授权页
        AuthUIConfig config = new AuthUIConfig.Builder()
                .setPrivacyState(false)//设置隐私协议选框按钮是否默认勾选
                .create();
        mAuthHelper.setAuthUIConfig(config);
        mAuthHelper.setUIClickListener(SharedCallbacks.IGNORE_BIND_UI_CLICK);

        //调用预取号接口
        mAuthHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(final String vendor) {
                runOnUiThread(new PreLoginSuccessTask(vendor));
            }

            @Override
            public void onTokenFailed(final String vendor, final String errorResult) {
                runOnUiThread(new PreLoginFailedTask(vendor, errorResult));
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending requests so their consumers do not run against a destroyed
        // activity; the composite stays disposed afterward, so it cannot take new subscriptions.
        disposables.dispose();
    }

}
