/*
 * Login screen offering WeChat, Alipay, SMS-code and one-click phone login. Each click is routed
 * through onClick. Each network login subscribes to an ApiClient Observable, hands success and
 * error to separate consumer classes built with this activity, and stores the subscription in
 * mDisposable, which onDestroy disposes. The WeChat answer returns as a sticky WeiXinLoginBean
 * event on toLogin, which restores the source type and page that initView saved in preferences.
 * One-click login is rebuilt by initPhoneAuth on every onResume; its token answers are moved to
 * the UI thread and decided in onPhoneToken, which sets wifiAvailable for the one-click button.
 */
package com.yz.android.dida.pysqbyte.activity;

import android.app.ProgressDialog;
import android.content.Context;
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

import util.LoginHelper;
import util.SpUtils;
import util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Util;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.yz.android.dida.R;
import com.yz.android.dida.activity.BindPhoneActivity;
import com.yz.android.dida.activity.WebviewActivity;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.event.WeiXinLoginBean;

import app.callback.SharedCallbacks;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import app.api.ApiClient;

import app.ui.callback.AlipayAuthHandler;
import app.ui.callback.ClearButtonTextWatcher;
import app.ui.callback.LoginAgreementCheckListener;
import app.ui.callback.LoginErrorConsumer;
import app.ui.callback.LoginErrorConsumer2;
import app.ui.callback.LoginFailConsumer;
import app.ui.callback.LoginStackTraceConsumer;
import app.ui.callback.LoginThrowableConsumer;
import app.ui.callback.PhoneLoginConsumer;
import app.ui.callback.SmsCodeConsumer;
import app.ui.callback.ThirdCollectionLoginConsumer;
import app.ui.callback.WechatLoginConsumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */
public class ByteLoginActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The bound view fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.ll_phone)
    public LinearLayout llPhone;

    @BindView(R.id.img_del)
    public ImageView imgDel;
    @BindView(R.id.ll_img_code)
    public LinearLayout llImgCode;
    @BindView(R.id.et_img_code)
    public EditText etImgCode;
    @BindView(R.id.img_code)
    public ImageView imgCode;

    @BindView(R.id.view_code_line)
    public View viewCodeLine;

    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.ll_wx_login)
    public LinearLayout llWxLogin;
    @BindView(R.id.ll_zfb_login)
    public LinearLayout llZfbLogin;
    @BindView(R.id.ll_mi_login)
    public LinearLayout llMiLogin;
    @BindView(R.id.ll_bj_login)
    public LinearLayout llBjLogin;

    @BindView(R.id.tv_user_manager)
    public TextView tvUserManager;

    @BindView(R.id.ll_other_login)
    public LinearLayout llOtherLogin;

    @BindView(R.id.ll_wx)
    public LinearLayout llWx;

    @BindView(R.id.btn_wx_login)
    public Button btnWxLogin;
    //复选框
    @BindView(R.id.checkbox_privacy)
    public CheckBox checkboxPrivacy;
    @BindView(R.id.tv_user_privacy)
    public TextView tvPrivacy;
    public String text = "";
    /**
     * Holds the last trimmed number read from etPhone by the image-code, SMS-code or login path.
     */
    public String phone;
    public String smsCode;
    /**
     * When non-empty, a WeChat tap closes this screen right after starting authorization; toLogin
     * reloads it from preferences.
     */
    public String loginSourceType = "";
    /**
     * Forwarded to BindPhoneActivity by the code-login entry and saved to preferences by initView.
     */
    public String sourcePage;
    // 默认不用显示图片验证码 0不显示。
    public int smsCodeSent = 0;

    // 是否已经显示,初始化为false
    public boolean isShowImgCode = false;

    // 图片文件路径
    public String mPath, mTKey;

    //请求
    public Disposable mDisposable;
    //加载弹窗
    public ProgressDialog dialog;
    //复选框
    public boolean privacyChecked = false;
    // 本机登录环境是否可用
    public boolean wifiAvailable;
    /**
     * Replaced on every initPhoneAuth call and null before the first onResume; the one-click tap
     * only reaches it after wifiAvailable is true, which needs an answer from this helper.
     */
    public PhoneNumberAuthHelper mPhoneHelper;
    /**
     * A new listener is made per initPhoneAuth call; both of its callbacks end in onPhoneToken.
     */
    public PhoneTokenListener mTokenListener;

    /**
     * Opens the login screen. Either extra may be null; initView copies both into fields and into
     * preferences.
     */
    public static void start(Context context, String loginSource, String sourcePage) {
        // The extra keys here must match the ones initView reads back.
        Intent starter = new Intent(context, ByteLoginActivity.class);
        starter.putExtra("loginSourceType", loginSource);
        starter.putExtra("sourcePage", sourcePage);
        context.startActivity(starter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Views must be bound before initView touches them.
        ButterKnife.bind(this);
        // Registering delivers any pending sticky WeiXinLoginBean at once, so toLogin can run
        // before initView has set up the screen.
        EventBus.getDefault().register(this);
        initView();
    }

    //初始化界面
    private void initView() {
        title.setText("登录");
        tvRightBtn.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        if (intent != null) {
            // The extras overwrite the field defaults, so a null extra makes loginSourceType null,
            // which TextUtils.isEmpty in onClick treats like "".
            loginSourceType = intent.getStringExtra("loginSourceType");
            sourcePage = intent.getStringExtra("sourcePage");
        }
        // Written on every creation, so a newer screen replaces the values an earlier one saved.
        SpUtils.put(BaseApplication.b, "loginSourceType", loginSourceType);
        SpUtils.put(BaseApplication.b, "sourcePage", sourcePage);


        // textwatcher
        ClearButtonTextWatcher textWatcher = new ClearButtonTextWatcher(this);
        etPhone.addTextChangedListener(textWatcher);

        // The image-code row starts hidden; only a successful download in loadImgCode shows it.
        setImgCode(0);


        // At start the code-login entry and phone row are hidden; onPhoneToken reveals the
        // code-login entry after a failed one-click answer.
        llMiLogin.setVisibility(View.GONE);
        llPhone.setVisibility(View.GONE);
        llWxLogin.setVisibility(View.GONE);
        llWx.setVisibility(View.VISIBLE);
        btnWxLogin.setVisibility(View.VISIBLE);
        llOtherLogin.setVisibility(View.VISIBLE);
        //复选框监听

        checkboxPrivacy.setOnCheckedChangeListener(new LoginAgreementCheckListener(ByteLoginActivity.this));
    }

    /**
     * A validation toast followed by return or break leaves all state as it was.
     */
    @OnClick({R.id.ll_back, R.id.img_del, R.id.img_code, R.id.tv_user_manager, R.id.tv_user_privacy, R.id.tv_get_code, R.id.btn_login, R.id.ll_wx_login, R.id.ll_zfb_login, R.id.ll_mi_login, R.id.ll_bj_login, R.id.btn_wx_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_wx_login://微信授权登录
            case R.id.ll_wx_login:
                //Wx Login
                if (!privacyChecked) {
                    ToastUtil.show("请先阅读并同意用户协议和隐私政策");
                    return;
                }
                // The flow is marked as a login in preferences before the WeChat authorization
                // starts.
                SpUtils.put(BaseApplication.b, "wxBindOrLogin", "login");
                LoginHelper.login(BaseApplication.b, BaseApplication.e);

                // With a source type the screen finishes at once; otherwise it stays open while
                // authorization runs.
                if (!TextUtils.isEmpty(loginSourceType)) {
                    finish();
                }
                break;
            case R.id.ll_zfb_login://支付宝授权登录
                if (!privacyChecked) {
                    ToastUtil.show("请先阅读并同意用户协议和隐私政策");
                    return;
                }
                showProgress("正在处理");
                // AlipayAuthHandler receives the auth info and LoginErrorConsumer any error, both
                // built with this activity.
                Observable zfbLogin = ApiClient.getInstance().getAlipayAuthInfo();
                AlipayAuthHandler zfbLoginConsumer = new AlipayAuthHandler(this);
                LoginErrorConsumer zfbLoginThrowable = new LoginErrorConsumer(this);
                Disposable callbackObserver = zfbLogin.subscribe(zfbLoginConsumer, zfbLoginThrowable);
                // Only the newest subscription is kept, so onDestroy disposes just that one.
                mDisposable = callbackObserver;

                break;
            case R.id.ll_mi_login: {
                // Opens BindPhoneActivity with pageType 1 and the source page; no agreement check
                // is made here.
                Intent intent = new Intent(this, BindPhoneActivity.class);
                intent.putExtra("pageType", 1);
                intent.putExtra("sourcePage", sourcePage);
                startActivity(intent);
                break;
            }
            case R.id.ll_bj_login://本机登录

                if (!privacyChecked) {
                    ToastUtil.show("请先阅读并同意用户协议和隐私政策");
                    return;
                }

                // wifiAvailable only turns true on a 600024 answer; rerunning the setup repeats
                // the environment check, so a later tap can succeed after switching networks.
                if (!wifiAvailable) {
                    ToastUtil.show("本机登录不支持wifi网络，请切换手机网络");
                    initPhoneAuth();
                    return;
                }
                // The dialog is created once and reused; onPhoneToken dismisses it on every answer
                // except 600024.
                if (dialog == null) {
                    dialog = new ProgressDialog(this);
                    dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                }
                dialog.setMessage("正在请求登录Token");
                dialog.setCancelable(true);
                dialog.show();
                //实例化在onResume()中
                mPhoneHelper.getLoginToken(this, 5000);
                break;
            case R.id.tv_userManager://用户协议
                WebviewActivity.start(this, getResources().getString(R.string.agreement_user_link), "用户协议");
                break;
            case R.id.tv_privacy://隐私协议
                WebviewActivity.start(this, getResources().getString(R.string.agreement_user_privacy_link), "隐私政策");
                break;
            case R.id.img_del:    //清除
                etPhone.setText("");
                break;
            case R.id.img_code:  //刷新图片验证码

                // Only emptiness is checked here, not the number format the SMS request checks.
                phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入手机号");
                    return;
                }

                loadImgCode(phone); // 加载图片
                break;
            case R.id.tv_get_code: { //获取验证码
                phone = etPhone.getText().toString().trim();
                //获取用户输入图片验证码
                String imgCodeText = etImgCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入手机号");
                    return;
                }
                if (!ToastUtil.isValidPhone(phone)) {
                    ToastUtil.show("请输入有效的号码");
                    return;
                }
                // 需要图片验证码但尚未显示时，先加载图片
                if (smsCodeSent != 0 && !isShowImgCode) {
                    loadImgCode(phone);
                    break;
                }
                String mobile = phone;
                // Once the row is shown its code is required; while hidden, an empty image code is
                // sent.
                if (isShowImgCode && TextUtils.isEmpty(imgCodeText)) {
                    ToastUtil.show("请填写图片验证码");
                    break;
                }
                showProgress("正在获取");
                Observable smsCall = ApiClient.getInstance().requestSmsCode("1", mobile, imgCodeText);
                SmsCodeConsumer onResult = new SmsCodeConsumer(this);
                LoginStackTraceConsumer onError = new LoginStackTraceConsumer(this);
                // SmsCodeConsumer handles the reply and LoginStackTraceConsumer any error.
                Disposable smsObserver = smsCall.subscribe(onResult, onError);
                mDisposable = smsObserver;
                break;
            }
            case R.id.btn_login:
                getUserInputForLogin();
                break;

        }
    }

    // 获取并判断所有输入
    private void getUserInputForLogin() {
        // Checks run in the order phone, format, code, agreement, so only the first problem is
        // reported; for example, an empty code with the box unchecked shows just the code toast.
        phone = etPhone.getText().toString().trim();
        smsCode = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            return;
        }

        if (!ToastUtil.isValidPhone(phone)) {
            ToastUtil.show("请输入有效的号码");
            return;
        }

        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.show("请输入验证码");
            return;
        }

        if (!privacyChecked) {
            //没有勾选弹窗
            ToastUtil.show("请先阅读并同意用户协议和隐私政策");
            return;
        }
        String mobile = phone;
        String code = smsCode;
        showProgress("正在处理");
        Observable phoneLogin = ApiClient.getInstance().loginByPhone("0", mobile, code);
        PhoneLoginConsumer onResult = new PhoneLoginConsumer(this);
        LoginThrowableConsumer onError = new LoginThrowableConsumer(this);
        // PhoneLoginConsumer handles the reply and LoginThrowableConsumer any error.
        Disposable callbackObserver = phoneLogin.subscribe(onResult, onError);
        mDisposable = callbackObserver;
    }

    /**
     * 加载图片验证码
     *
     * @param phone
     */
    public final void loadImgCode(String phone) {
        showProgress("正在获取");
        // 图片验证码缓存路径
        mPath = getCacheDir() + "/pysqImgCode" + System.currentTimeMillis() + ".png";
        mDisposable = ApiClient.getInstance().downloadImgCode(phone, mPath).subscribe(success -> {
            dismissProgress();
            // A false result leaves the row unchanged; an error only closes the progress dialog.
            if ((Boolean) success) {
                setImgCode(1);

                // Off the main thread the row is shown but no image is loaded into it.
                if (Util.isOnMainThread()) {
                    Glide.with(this).load(mPath).centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imgCode);
                }
            }
        }, error -> dismissProgress());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the helper, listener and environment check are renewed each
        // time the screen returns.
        initPhoneAuth();
    }

    public final void initPhoneAuth() {
        mTokenListener = new PhoneTokenListener();
        mPhoneHelper = PhoneNumberAuthHelper.getInstance(this, mTokenListener);
        mPhoneHelper.getReporter().setLoggerEnable(true);
        mPhoneHelper.setAuthSDKInfo(BaseApplication.d);
        // The answer comes through mTokenListener; code 600024 there sets wifiAvailable.
        mPhoneHelper.checkEnvAvailable(2);
        //在认证页面的控件点击监听和协议数据回调，都需要设置此监听器
        mPhoneHelper.setAuthListener(mTokenListener);
        AuthUIConfig config = new AuthUIConfig.Builder()
                .setPrivacyState(false).create();
        mPhoneHelper.setAuthUIConfig(config);
        mPhoneHelper.setUIClickListener(SharedCallbacks.IGNORE_LOGIN_UI_CLICK);
        //打开授权页前调用并初始化
        mPhoneHelper.accelerateLoginPage(5000, new PreLoginResultListener() {

            @Override
            public void onTokenSuccess(final String s) {
                runOnUiThread(new TokenSuccessTask(s));
            }

            @Override
            public void onTokenFailed(final String s, final String s1) {
                runOnUiThread(new TokenFailureTask(s, s1));

            }
        });
    }

    /**
     * Sticky, so a result posted before this screen registered is still delivered. The source type
     * and page are read from preferences because this can run before initView or in a new instance
     * of the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void toLogin(WeiXinLoginBean message) {
        // The event stays posted until onDestroy removes all sticky events, so a screen
        // registering before then receives it again.
        String isbind = message.getIsbind();
        String code = message.getCode();
        showProgress("正在处理");
        loginSourceType = SpUtils.get(BaseApplication.b, "loginSourceType", "");
        sourcePage = SpUtils.get(BaseApplication.b, "sourcePage", "");
        // isbind and code go unchanged to loginByCode; ThirdCollectionLoginConsumer handles the
        // reply and LoginErrorConsumer2 any error.
        Observable loginBySms = ApiClient.getInstance().loginByCode(isbind, code);
        ThirdCollectionLoginConsumer onResult = new ThirdCollectionLoginConsumer(this);
        LoginErrorConsumer2 onError = new LoginErrorConsumer2(this);
        Disposable callbackObserver = loginBySms.subscribe(onResult, onError);
        mDisposable = callbackObserver;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the most recent subscription is disposed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Every sticky event on the default bus is cleared, not only WeiXinLoginBean.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * @param type 0不显示
     *             1显示
     */
    public final void setImgCode(int type) {


        // Any value other than 1 hides the row, such as the 0 passed by initView.
        if (type == 1) {
            isShowImgCode = true;
            llImgCode.setVisibility(View.VISIBLE);
            viewCodeLine.setVisibility(View.VISIBLE);
        } else {
            isShowImgCode = false;
            llImgCode.setVisibility(View.GONE);
            viewCodeLine.setVisibility(View.GONE);
        }

    }

    /**
     * One-click login answer, on the UI thread. On success "600024" means the network allows
     * one-click login, "600001" that the auth page is up and "600000" carries the token, which
     * logs in. Anything else closes the auth page, and the other logins stay, with the code login
     * (BindPhoneActivity) offered in its place.
     */
    public final void onPhoneToken(String result, boolean success) {
        // The empty defaults send malformed or code-less JSON down the failure path.
        String code = "";
        String token = "";
        try {
            JsonObject json = JsonParser.parseString(result).getAsJsonObject();
            code = json.has("code") ? json.get("code").getAsString() : "";
            token = json.has("token") ? json.get("token").getAsString() : "";
        } catch (RuntimeException e) {
            // not JSON: treated as a failure below
        }
        // The environment check answer is noted and nothing else changes, so any open dialog stays
        // up.
        if (success && "600024".equals(code)) {
            wifiAvailable = true;
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (success && "600001".equals(code)) {
            return;
        }
        // For example, a success with code 600002 reaches here: the dialog closes, the auth page
        // quits, and a toast shows only if wifiAvailable was already true.
        mPhoneHelper.quitLoginPage();
        // Only a failure callback reveals the code-login entry; unexpected success codes leave it
        // hidden.
        if (!success) {
            llMiLogin.setVisibility(View.VISIBLE);
        }
        // A 600000 answer with an empty token is handled like any other unexpected code.
        if (success && "600000".equals(code) && !TextUtils.isEmpty(token)) {
            showLoading("正在处理");
            // WechatLoginConsumer handles the token login reply and LoginFailConsumer any error.
            mDisposable = ApiClient.getInstance().loginByAccessToken("0", token)
                    .subscribe(new WechatLoginConsumer(this), new LoginFailConsumer(this));
        } else if (wifiAvailable) {
            ToastUtil.show("一键登录失败，请使用验证码登录");
        }
    }

    // 一键登录token回调，结果切回主线程处理
    public final class PhoneTokenListener implements TokenResultListener {

        @Override
        public final void onTokenFailed(String s) {
            // Passing false makes onPhoneToken reveal the code-login entry.
            ByteLoginActivity.this.runOnUiThread(() -> onPhoneToken(s, false));
        }

        @Override
        public final void onTokenSuccess(String s) {
            ByteLoginActivity.this.runOnUiThread(() -> onPhoneToken(s, true));
        }
    }
}
