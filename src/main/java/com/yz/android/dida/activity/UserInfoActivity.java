/*
 * Shows the signed-in user's profile and the bind state of phone, WeChat and Alipay, and lets the
 * user rename, bind an account or log out. On every resume, refreshBindingState parses the stored
 * "userinfo" JSON and sets three flags. Those flags decide whether a tap on a bind label starts
 * binding. Binding goes three ways: a phone-binding screen opened for a result, a WeChat auth
 * request whose outcome arrives as a sticky WeiXinLoginBean event, or an Alipay auth-info call.
 * The two network calls run as RxJava subscriptions collected in requests. onDestroy tears down,
 * in one place, what onCreate and the clicks set up: the dialog, the subscriptions, queued
 * messages and the EventBus registration.
 */
package com.yz.android.dida.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.LoginHelper;
import util.SpUtils;
import util.ToastUtil;

import com.google.gson.Gson;
import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.event.WeiXinLoginBean;
import com.yz.android.dida.dialog.RemindDialog;
import com.yz.android.dida.newapibean.LoginWechatResponse;
import com.yz.android.dida.newapibean.UpdateUserInfoRequest;

import app.callback.AlipayAuthInfoConsumer;
import app.callback.UserInfoErrorConsumer;
import app.callback.UserInfoFailureConsumer;
import app.callback.UserInfoLoginConsumer;

import app.api.ApiClient;
import app.api.ApiUrls;
import app.api.HttpClientHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户资料界面
 */
public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tvRightBtn)
    public TextView tvRightBtn;
    @BindView(R.id.llPublicTitle)
    public LinearLayout llPublicTitle;
    @BindView(R.id.etUserName)
    public TextView etUserName;
    @BindView(R.id.tvUserPhone)
    public TextView tvUserPhone;
    @BindView(R.id.tvUserWx)
    public TextView tvUserWx;
    @BindView(R.id.tvUserZfb)
    public TextView tvUserZfb;
    @BindView(R.id.tvUnbindPhone)
    public TextView tvUnbindPhone;
    @BindView(R.id.tvUnbindWx)
    public TextView tvUnbindWx;
    @BindView(R.id.tvUnbindZfb)
    public TextView tvUnbindZfb;
    @BindView(R.id.tv_loginout)
    public TextView tvLoginout;

    /**
     * Shows a toast for message codes 300 and 400; it holds the activity only weakly.
     */
    public UserInfoHandler handler = new UserInfoHandler(this);
    /**
     * Assigned 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    public String strPhoneNumber = "";
    /** The Alipay auth info between AlipayAuthInfoConsumer and AlipayAuthSubscriber. */
    public String alipayAuthInfo;
    /**
     * The three flags stay false until refreshBindingState sets them; while false, a tap on the
     * matching label starts binding.
     */
    public boolean isPhoneBound;
    public boolean isWechatBound;
    public boolean isAlipayBound;
    /**
     * Kept so onDestroy can dismiss a dialog still on screen; each logout tap replaces it with a
     * new one.
     */
    public RemindDialog remindDialog;
    /** Every bind request, so that onDestroy disposes those still running. */
    public final CompositeDisposable requests = new CompositeDisposable();

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);

        ButterKnife.bind(this);

        // Paired with unregister in onDestroy. Because toLogin is sticky, a WeiXinLoginBean posted
        // before registration is delivered as soon as registration happens.
        EventBus.getDefault().register(this);

        title.setText("用户资料");
        tvRightBtn.setText("保存");

        llPublicTitle.setBackgroundColor(getResources().getColor(R.color.color_title_bg));
    }

    @OnClick({R.id.ll_back, R.id.tv_loginout, R.id.tvRightBtn, R.id.tvUnbindPhone, R.id.tvUnbindWx, R.id.tvUnbindZfb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_loginout:
                remindDialog = new RemindDialog(UserInfoActivity.this);
                remindDialog.title = "提示";
                remindDialog.message = "确定退出登录？";
                remindDialog.setOnClickBottomListener(new RemindDialog.RemindBottomListener() {
                    @Override
                    public final void onSure() {
                        remindDialog.dismiss();
                        // The dialog is dismissed before logging out and finishing, so it is not
                        // left attached to a finishing window.
                        ToastUtil.logout();
                        finish();
                    }

                    @Override
                    public final void onCancel() {
                        remindDialog.dismiss();
                    }
                });
                remindDialog.show();
                break;
            case R.id.tvRightBtn:
                // Trimmed before checking: "  abc  " becomes "abc". The limit counts Java chars,
                // so a 21-character name is rejected and a 20-character one passes.
                String username = etUserName.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    ToastUtil.show("请输入用户名");
                    return;
                }
                if (username.length() > 20) {
                    ToastUtil.show("请输入20字以内的用户名");
                    return;
                }
                String deviceCode = ToastUtil.getDeviceCode();
                String qd = SpUtils.getString(BaseApplication.context, "qd", "");
                String bimei = SpUtils.getString(BaseApplication.context, "bimei", "");
                String simei = SpUtils.getString(BaseApplication.context, "simei", "");
                String did = SpUtils.getString(BaseApplication.context, "did", "");
                String userId = SpUtils.getString(BaseApplication.context, "userId", "");
                String appVersionCode = SpUtils.getString(BaseApplication.context, "appVersionCode", "");
                // Sent only when a device id or user id is stored; with neither, the tap does
                // nothing and shows no message.
                if (!TextUtils.isEmpty(did) || !TextUtils.isEmpty(userId)) {
                    UpdateUserInfoRequest request = new UpdateUserInfoRequest(deviceCode, qd, bimei, simei, did, userId, appVersionCode,
                            "", etUserName.getText().toString().trim(), "", "", "");

                    Gson gson = new Gson();
                    String payload = gson.toJson(request);

                    // The Gson instance that built the payload is passed on to
                    // UserInfoUpdateCallback together with the activity.
                    HttpClientHelper.getInstance().postEncrypted(UserInfoActivity.this, "请求中...", ApiUrls.updateUserInfoUrl,
                            payload, new UserInfoUpdateCallback(UserInfoActivity.this, gson));
                }
                break;
            case R.id.tvUnbindWx:
                // Only unbound accounts react; tapping a label that shows as bound does nothing.
                if (!isWechatBound) {
                    // The "bind" marker is stored under wxBindOrLogin before the WeChat auth
                    // request is made.
                    SpUtils.putString(BaseApplication.context, "wxBindOrLogin", "bind");
                    LoginHelper.requestWechatAuth(BaseApplication.context, BaseApplication.wechatApi);
                }
                break;
            case R.id.tvUnbindZfb:
                if (!isAlipayBound) {
                    // 支付宝绑定
                    showLoading("正在处理");
                    Observable apiCall = ApiClient.getInstance().getAlipayAuthInfo();
                    Disposable observer = apiCall.subscribe(new AlipayAuthInfoConsumer(UserInfoActivity.this),
                            new UserInfoFailureConsumer(UserInfoActivity.this));
                    // Added so onDestroy can dispose it if the call is still running.
                    requests.add(observer);
                }
                break;
            case R.id.tvUnbindPhone:
                if (!isPhoneBound) {
                    // 绑定手机
                    Intent intent = new Intent(UserInfoActivity.this, BindPhoneActivity.class);
                    intent.putExtra("pageType", 0);
                    intent.putExtra("isHideSkip", true);
                    // Request code 100 is the one onActivityResult checks, together with result
                    // code 101.
                    startActivityForResult(intent, 100);
                }
                break;
        }
    }

    /**
     * When the stored JSON yields no bean, the flags keep their previous values and the labels are
     * drawn from those.
     */
    public final void refreshBindingState() {
        String infoText = SpUtils.getString(BaseApplication.context, "userinfo", "");
        LoginWechatResponse.UserinfoBean userinfoBean = new Gson().fromJson(infoText, LoginWechatResponse.UserinfoBean.class);
        if (userinfoBean != null) {
            String name = userinfoBean.getNickname();
            String phone = userinfoBean.getPhone();
            String wx = userinfoBean.getWechatopenid();
            String zfb = userinfoBean.getAlipayunqid();

            // An empty nickname leaves the current text in the field, including a name the user
            // has typed.
            if (!TextUtils.isEmpty(name)) {
                etUserName.setText(name);
            }

            // An empty phone marks phone as unbound but leaves tvUserPhone's old text as it was.
            if (!TextUtils.isEmpty(phone)) {
                tvUserPhone.setText(phone);
                isPhoneBound = true;
            } else {
                isPhoneBound = false;
            }

            // Only the exact string "0" means unbound, so a null or missing openid or Alipay id
            // counts as bound.
            isWechatBound = !"0".equals(wx);
            isAlipayBound = !"0".equals(zfb);
        }

        if (isPhoneBound) {
            tvUnbindPhone.setText("已绑定");
            tvUnbindPhone.setTextColor(getResources().getColor(R.color.color_bound));
        } else {
            tvUnbindPhone.setText("未绑定");
            tvUnbindPhone.setTextColor(getResources().getColor(R.color.color_unbound));
        }
        if (isWechatBound) {
            tvUnbindWx.setText("已绑定");
            tvUnbindWx.setTextColor(getResources().getColor(R.color.color_bound));
        } else {
            tvUnbindWx.setText("未绑定");
            tvUnbindWx.setTextColor(getResources().getColor(R.color.color_unbound));
        }
        if (isAlipayBound) {
            tvUnbindZfb.setText("已绑定");
            tvUnbindZfb.setTextColor(getResources().getColor(R.color.color_bound));
        } else {
            tvUnbindZfb.setText("未绑定");
            tvUnbindZfb.setTextColor(getResources().getColor(R.color.color_unbound));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match; any other result is ignored.
        if (requestCode == 100 && resultCode == 101) {
            if (data != null) {
                boolean isSuccess = data.getBooleanExtra("isSuccess", false);
                if (isSuccess) {
                    // 绑定成功，刷新信息数据
                    refreshBindingState();
                }
            }
        }
    }

    // 微信绑定或登录
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toLogin(WeiXinLoginBean logInfo) {
        // Runs on the main thread as the subscription requires, so showLoading can touch the UI
        // directly.
        String isBind = logInfo.getIsbind();
        String code = logInfo.getCode();
        showLoading("正在处理");
        Observable calls = ApiClient.getInstance().loginByCode(isBind, code);
        // The disposable is added to requests so onDestroy can stop a login still in flight.
        Disposable observer = calls.subscribe(new UserInfoLoginConsumer(UserInfoActivity.this),
                new UserInfoErrorConsumer(UserInfoActivity.this));
        requests.add(observer);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on each return to the screen, so binding done elsewhere, such as on the
        // phone-binding screen, is shown.
        refreshBindingState();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissed here so a dialog still showing is not leaked with the destroyed window.
        if (remindDialog != null && remindDialog.isShowing()) {
            remindDialog.dismiss();
        }
        // Disposes every bind and login subscription; once disposed, the composite disposes at
        // once anything added to it later.
        requests.dispose();
        handler.removeCallbacksAndMessages(null);

        // Clears every sticky event on the default bus, not only WeiXinLoginBean, so a login event
        // already handled here is not delivered again on the next registration.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    public static final class UserInfoHandler extends Handler {
        public WeakReference activityRef;

        public UserInfoHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msgObj) {
            super.handleMessage(msgObj);
            // The raw reference is cast back, so the activity passed to the constructor must be a
            // UserInfoActivity, as the field initializer supplies.
            UserInfoActivity activity = (UserInfoActivity) activityRef.get();
            if (activity != null) {
                switch (msgObj.what) {
                    // 300 shows the save-failed toast and 400 the saved toast; other codes do
                    // nothing.
                    case 300:
                        ToastUtil.show("修改失败，请稍后再试");
                        break;
                    case 400:
                        ToastUtil.show("保存成功");
                        break;
                }
            }
        }
    }
}
