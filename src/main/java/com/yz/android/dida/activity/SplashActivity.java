/*
 * Runs the launch screen. It resets daily counters in shared preferences, asks for consent on
 * first run, and fetches app and text-to-speech speaker configuration from the server into
 * preferences. After a three second pause it opens ByteMainActivity and finishes. For a returning
 * user, onCreate starts both fetches and onStart starts the pause, so the jump does not wait for
 * the fetches to answer. For a first-time user, GoMainActivityEvent starts the same three steps.
 * Each subscription is held in a field so onDestroy can dispose it.
 */
package com.yz.android.dida.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.SpUtils;
import app.ui.StatusBarUtils;
import util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.AppCfgBean;
import com.yz.android.dida.bean.PayConfigBean;
import com.yz.android.dida.bean.SensitiveConfigBean;
import com.yz.android.dida.bean.event.GoMainActivityEvent;
import com.yz.android.dida.dialog.AgreementDialog;
import com.yz.android.dida.newapibean.AppBootupResponse2;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.V2Request;
import com.yz.android.dida.newapibean.v2model.QryTtsZhuboResponse;
import com.yz.android.dida.newapibean.v2model.QryTtsZhuboResponse.DefaultTtszhuboListBean;
import com.yz.android.dida.newapibean.v2model.QryTtsZhuboResponse.TtsZhuboAllListBean;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import agreement.AgreementHandler;
import app.api.ApiClient;
import app.api.HttpClientHelper;
import app.api.ResponseMapper;
import app.api.ErrorIgnoringConsumer;

public class SplashActivity extends BaseActivity {
    /**
     * These fields are public, not private, because SplashActivity_ViewBinding assigns them
     * directly from outside the class when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.img_py)
    public ImageView imgPy;

    @BindView(R.id.frame_layout)
    public FrameLayout frameLayout;

    @BindView(R.id.linear_bottom)
    public LinearLayout linearBottom;

    /**
     * Each load method overwrites its field on every call. onDestroy disposes whatever the fields
     * hold at that moment.
     */
    public Disposable speakerDisposable;
    public Disposable bootupDisposable;
    /**
     * Holds the pending three second jump to the main screen. enterMainWhenReady disposes the old
     * one before storing a new one, so only the latest can fire.
     */
    private Disposable delayDisposable;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppFullScreenTheme);
        setContentView(R.layout.activity_splash);

        // Registration lasts until onDestroy. Without it, toMakeFragment would never receive
        // GoMainActivityEvent and a first-time user would get no fetches and no jump.
        EventBus.getDefault().register(this);

        // Must come after setContentView, since the binding looks up the three views in the
        // inflated layout.
        ButterKnife.bind(this);
        StatusBarUtils.setTransparentStatusBar(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // The picture URL is whatever an earlier launch's loadAppConfig stored, so a new start
        // picture appears only from the next launch on. A failed load shows bg_open.
        String startPic = SpUtils.getString(BaseApplication.appContext, "startpic", "");
        Glide.with(SplashActivity.this).load(startPic).centerCrop()
                .error(R.mipmap.bg_open)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imgPy);
        // The image view is hidden right after the load request, which leaves the frame layout and
        // bottom bar as the visible splash content.
        imgPy.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        linearBottom.setVisibility(View.VISIBLE);
        /**当新的一天到来时将前一天的播报数量置空*/
        String lastTimeInApp = SpUtils.getString(BaseApplication.appContext, "lastTimeInApp", "");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // The day key joins year, month and day of month in GMT+8 as decimal text without padding.
        // Calendar months count from 0, hence the +1. Any change of key counts as a new day.
        String s = String.valueOf(calendar.get(Calendar.YEAR)) + String.valueOf(calendar.get(Calendar.MONTH) + 1) + String.valueOf(calendar.get(Calendar.DATE));
        // Also true on the very first launch, when lastTimeInApp is still empty and can never
        // equal the key.
        if (!lastTimeInApp.equals(s)) {//重置播报数量为0
            SpUtils.putInt(BaseApplication.appContext, "playingCount", 0);
            String appActive = SpUtils.getString(BaseApplication.appContext, "appActive", "");
            String userActive = SpUtils.getString(BaseApplication.appContext, "userActive", "");
            // Trace of appActive: loadAppConfig sends the stored value as active, which defaults
            // to 1 before any success, and writes 0 after a successful reply. Here a 0 from an
            // earlier day becomes 2, so the first request of each new day sends 2 until one
            // succeeds. userActive follows the same 0 to 2 rule.
            if ("0".equals(appActive)) {
                SpUtils.putString(BaseApplication.appContext, "appActive", "2");
            }
            if ("0".equals(userActive)) {
                SpUtils.putString(BaseApplication.appContext, "userActive", "2");
            }
            /**重置赚金币，玩游戏次数，用药券次数，文本写作，文本配音，图集创作，视频文本，视频前，视频后，数量均为0*/
            SpUtils.putInt(BaseApplication.appContext, "makeGoldCount", 0);
            SpUtils.putInt(BaseApplication.appContext, "playGameCount", 0);
            SpUtils.putInt(BaseApplication.appContext, "showCouponTimes", 0);
            SpUtils.putInt(BaseApplication.appContext, "txt_write_sensitive_count", 0);
            SpUtils.putInt(BaseApplication.appContext, "txt_tts_sensitive_count", 0);
            SpUtils.putInt(BaseApplication.appContext, "txt_pic_sensitive_count", 0);
            SpUtils.putInt(BaseApplication.appContext, "txt_video_sensitive_count", 0);
            SpUtils.putInt(BaseApplication.appContext, "video_before_sensitive_count", 0);
            SpUtils.putInt(BaseApplication.appContext, "video_after_sensitive_count", 0);
        }
        // Written on every launch, after the comparison, so later launches on the same day skip
        // the resets.
        SpUtils.putString(BaseApplication.appContext, "lastTimeInApp", s);
        // Presence of isEntry, not its value, marks a returning user. Otherwise loading waits for
        // GoMainActivityEvent, which the consent dialog posts when the user agrees.
        if (SpUtils.contains(BaseApplication.appContext, "isEntry")) {
            loadAppConfig();
            loadSpeakerConfig();
        } else {
            // The dialog is not cancelable, so back press or an outside tap cannot dismiss it.
            // AgreementHandler receives both this activity and the dialog.
            AgreementDialog agreementDialog = new AgreementDialog(this);
            agreementDialog.setOnClickBottomListener(new AgreementHandler(this, agreementDialog));
            agreementDialog.setCancelable(false);
            agreementDialog.show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing stops pending results from reaching their consumers, so nothing writes
        // preferences or starts ByteMainActivity after this activity is gone. A null field means
        // that load or jump never started.
        if (bootupDisposable != null && !bootupDisposable.isDisposed()) {
            bootupDisposable.dispose();
        }
        if (speakerDisposable != null && !speakerDisposable.isDisposed()) {
            speakerDisposable.dispose();
        }
        if (delayDisposable != null && !delayDisposable.isDisposed()) {
            delayDisposable.dispose();
        }
        // Clears sticky events on the default bus for every subscriber, not only for this
        // activity.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart also runs on each return to the foreground, and each run replaces any pending
        // delayed jump.
        if (SpUtils.contains(BaseApplication.appContext, "isEntry")) {// 已经不是第一次进入app
            enterMainWhenReady();
        }
    }

    public final void loadAppConfig() {
        ApiClient apiClient = ApiClient.getInstance();
        // The default of 1 applies only before appActive was ever written. See the trace in
        // onCreate for the values 0 and 2.
        String active = SpUtils.getString(BaseApplication.appContext, "appActive", "1");

        HashMap<String, Object> rspModel = new HashMap<>();
        rspModel.put("active", active);
        // Builds the request: the map holding active is wrapped by V2Request, turned into JSON by
        // Gson, encoded by ApiClient.encodeRequest, and sent as a form-typed body.
        HashMap<String, Object> requestParams = V2Request.wrap(rspModel);
        Gson requestGson = new Gson();
        String encodedParams = apiClient.encodeRequest(requestGson.toJson(requestParams));
        RequestBody body = RequestBody.create(HttpClientHelper.formMediaType, encodedParams);
        Observable bootupCall = apiClient.service.appBootup(body);
        // ResponseMapper uses the same ApiClient and Gson to turn the raw reply into a ResultV2.
        // The call and the mapping run on the io scheduler, and the consumer runs on the main
        // thread.
        ResponseMapper responseMapper = new ResponseMapper(apiClient, requestGson);
        Observable mappedCall = bootupCall.map(responseMapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorIgnoringConsumer resultFilter = new ErrorIgnoringConsumer();
        // doOnError only adds a side effect; the error still goes on to BootupErrorHandler passed
        // at subscribe.
        Observable appBootupResponse = mappedCall.doOnError(resultFilter);
        Consumer<ResultV2<AppBootupResponse2>> resultConsumer = new Consumer<ResultV2<AppBootupResponse2>>() {
            @Override
            public void accept(ResultV2<AppBootupResponse2> result) throws Exception {
                final int rc = result.getRc();
                if (rc == 0 && result.getModel() != null) {
                    // Marks the activation report as sent. onCreate turns this 0 into 2 on the
                    // next day.
                    SpUtils.putString(BaseApplication.appContext, "appActive", "0");
                    Gson gson = new Gson();
                    String json = gson.toJson(result.getModel());
                    // The whole model is kept as JSON under appconfig, and selected fields are
                    // also copied to their own keys below.
                    SpUtils.putString(BaseApplication.appContext, "appconfig", json);
                    String wxappid = result.getModel().getWxappid();
                    String alyloginsec = result.getModel().getAlyloginsec();
                    // An empty value leaves the earlier BaseApplication static in place. These
                    // statics live in memory only and are not written to preferences.
                    if (!TextUtils.isEmpty(wxappid)) {
                        BaseApplication.wxAppId = wxappid;
                    }
                    if (!TextUtils.isEmpty(alyloginsec)) {
                        BaseApplication.alyLoginSecret = alyloginsec;
                    }
                    String ossbucket = result.getModel().getOssbucket();
                    String ossendpoint = result.getModel().getOssendpoint();
                    String osshttpurl = result.getModel().getOsshttpurl();
                    String ossupdir = result.getModel().getOssupdir();
                    // The OSS settings, isatwill and isforcevip are written only when present, so
                    // a reply without one keeps the value from an earlier launch.
                    if (!TextUtils.isEmpty(ossbucket)) {
                        SpUtils.putString(BaseApplication.appContext, "ossBucket", ossbucket);
                    }
                    if (!TextUtils.isEmpty(ossendpoint)) {
                        SpUtils.putString(BaseApplication.appContext, "ossEndpoint", ossendpoint);
                    }
                    if (!TextUtils.isEmpty(osshttpurl)) {
                        SpUtils.putString(BaseApplication.appContext, "ossHttpurl", osshttpurl);
                    }
                    if (!TextUtils.isEmpty(ossupdir)) {
                        SpUtils.putString(BaseApplication.appContext, "ossUpdir", ossupdir);
                    }

                    String isatwill = result.getModel().getIsatwill();
                    if (!TextUtils.isEmpty(isatwill)) {
                        SpUtils.putString(BaseApplication.appContext, "isatwill", isatwill);
                    }
                    String isforcevip = result.getModel().getIsforcevip();
                    if (!TextUtils.isEmpty(isforcevip)) {
                        SpUtils.putString(BaseApplication.appContext, "isforcevip", isforcevip);
                    }
                    String appcfg = result.getModel().getAppcfg();
                    // appcfg is itself a JSON string inside the model, so it is parsed a second
                    // time into AppCfgBean.
                    if (!TextUtils.isEmpty(appcfg)) {
                        AppCfgBean appCfgBean = new Gson().fromJson(appcfg, AppCfgBean.class);
                        String featurenumber = appCfgBean.getFeaturenumber();
                        if (!TextUtils.isEmpty(featurenumber)) {
                            SpUtils.putString(BaseApplication.appContext, "featureNumber", featurenumber);
                        }
                        String startpic = appCfgBean.getStartpic();
                        if (!TextUtils.isEmpty(startpic)) {
                            // Unlike the OSS keys, startpic and the three vip keys are set to
                            // empty when missing, so a reply without them removes the earlier
                            // stored value.
                            SpUtils.putString(BaseApplication.appContext, "startpic", startpic);
                        } else {
                            SpUtils.putString(BaseApplication.appContext, "startpic", "");
                        }
                        List<AppCfgBean.ZifubaoBean> zifubaoBeanList = appCfgBean.getZifubao();
                        // The list is kept only when it has at least one entry; an empty or absent
                        // list leaves the earlier stored list.
                        if (zifubaoBeanList != null && zifubaoBeanList.size() > 0) {
                            Gson newgson = new Gson();
                            String zifubaoBeanListStr = newgson.toJson(zifubaoBeanList);
                            SpUtils.putString(BaseApplication.appContext, "zifubaoBeanListStr", zifubaoBeanListStr);
                        }
                        String singlevip = appCfgBean.getSinglevip();
                        String doublevip = appCfgBean.getDoublevip();
                        if (!TextUtils.isEmpty(singlevip)) {
                            SpUtils.putString(BaseApplication.appContext, "singleVip", singlevip);
                        } else {
                            SpUtils.putString(BaseApplication.appContext, "singleVip", "");
                        }
                        if (!TextUtils.isEmpty(doublevip)) {
                            SpUtils.putString(BaseApplication.appContext, "doubleVip", doublevip);
                        } else {
                            SpUtils.putString(BaseApplication.appContext, "doubleVip", "");
                        }
                        String frontvip = appCfgBean.getFrontvip();
                        if (!TextUtils.isEmpty(frontvip)) {
                            SpUtils.putString(BaseApplication.appContext, "frontVip", frontvip);
                        } else {
                            SpUtils.putString(BaseApplication.appContext, "frontVip", "");
                        }
                        String customerServiceConfig = appCfgBean.getCustomerserviceconfig();
                        if (!TextUtils.isEmpty(customerServiceConfig)) {
                            SpUtils.putString(BaseApplication.appContext, "customer_service_config", customerServiceConfig);
                        }
                        String customerServiceQrCode = appCfgBean.getCustomerserviceqrcode();
                        if (!TextUtils.isEmpty(customerServiceQrCode)) {
                            SpUtils.putString(BaseApplication.appContext, "customer_service_qrcode", customerServiceQrCode);
                        }
                        // payconfig and sensitiveconfig arrive as objects and are stored
                        // re-serialized as JSON. A null object leaves the earlier stored value.
                        PayConfigBean payConfigBean = appCfgBean.getPayconfig();
                        if (payConfigBean != null) {
                            Gson payconfigGson = new Gson();
                            String payconfigJson = payconfigGson.toJson(payConfigBean);
                            SpUtils.putString(BaseApplication.appContext, "pay_config", payconfigJson);
                        }
                        String isSensitiveCheck = appCfgBean.getIssensitivecheck();
                        if (!TextUtils.isEmpty(isSensitiveCheck)) {
                            SpUtils.putString(BaseApplication.appContext, "is_sensitive_check", isSensitiveCheck);
                        }
                        SensitiveConfigBean sensitiveConfigBean = appCfgBean.getSensitiveconfig();
                        if (sensitiveConfigBean != null) {
                            Gson sensitiveGson = new Gson();
                            String sensitiveConfigJson = sensitiveGson.toJson(sensitiveConfigBean);
                            SpUtils.putString(BaseApplication.appContext, "sensitive_config", sensitiveConfigJson);
                        }
                    }
                } else {
                    // Any other outcome, including rc 0 with a null model, lands here and shows an
                    // error toast for rc.
                    ToastUtil.showError(SplashActivity.this, rc);
                }

            }
        };
        // Stored so onDestroy can cancel the request if the activity closes before the reply.
        Disposable bootupObserver = appBootupResponse.subscribe(resultConsumer, new BootupErrorHandler());
        bootupDisposable = bootupObserver;
    }

    public final void loadSpeakerConfig() {
        // Unlike loadAppConfig, no scheduler is chosen here, so the consumer runs wherever the
        // Observable from getTtsZhubo delivers.
        Observable ttsZhubo = ApiClient.getInstance().getTtsZhubo();
        Consumer<ResultV2<QryTtsZhuboResponse>> resultConsumer = new Consumer<ResultV2<QryTtsZhuboResponse>>() {
            @Override
            public void accept(ResultV2<QryTtsZhuboResponse> qryTtsZhuboResponseResultV2) throws Exception {
                final int rc = qryTtsZhuboResponseResultV2.getRc();
                final QryTtsZhuboResponse model = qryTtsZhuboResponseResultV2.getModel();
                if (rc == 0 && model != null) {
                    // Both lists must be non-null for the size() calls. If accept throws, RxJava
                    // disposes the subscription and passes the exception to SpeakerErrorHandler.
                    List<DefaultTtszhuboListBean> defaultTtszhuboList = model.getDefaultTtszhuboList();
                    List<TtsZhuboAllListBean> ttsZhuboAllList = model.getTtsZhuboAllList();
                    // The full speaker list replaces speakerAllList only when it is non-empty.
                    if (ttsZhuboAllList.size() > 0) {
                        Gson gson = new Gson();
                        String speakerCode = gson.toJson(ttsZhuboAllList);
                        SpUtils.putString(BaseApplication.appContext, "speakerAllList", speakerCode);
                    }
                    if (defaultTtszhuboList.size() > 0) {
                        String speakerCode = SpUtils.getString(BaseApplication.appContext, "speakerCode", "");
                        String speakerHead = SpUtils.getString(BaseApplication.appContext, "speakerHead", "");
                        String zbid = SpUtils.getString(BaseApplication.appContext, "zbid", "");
                        // A saved choice counts only when code, head and zbid are all set. If any
                        // of them is empty, the first default speaker overwrites all four keys,
                        // speakerName included; for example, a stored code with an empty zbid is
                        // replaced.
                        if (TextUtils.isEmpty(speakerCode) || TextUtils.isEmpty(speakerHead) || TextUtils.isEmpty(zbid)) {
                            String code = defaultTtszhuboList.get(0).getSpeakercode();
                            String head = defaultTtszhuboList.get(0).getZbcover();
                            String name = defaultTtszhuboList.get(0).getSpeakername();
                            String id = defaultTtszhuboList.get(0).getZbid();
                            SpUtils.putString(BaseApplication.appContext, "speakerCode", code);
                            SpUtils.putString(BaseApplication.appContext, "speakerHead", head);
                            SpUtils.putString(BaseApplication.appContext, "speakerName", name);
                            SpUtils.putString(BaseApplication.appContext, "zbid", id);
                            //speakerAllList.size>0
                            if (ttsZhuboAllList.size() > 0) {
                                // Scans every group for entries whose code equals the chosen
                                // default. The loop does not stop at a match, so with duplicates
                                // the last match is stored. If nothing matches, speakerSelectInfo
                                // keeps its earlier value.
                                for (TtsZhuboAllListBean listBean : ttsZhuboAllList) {
                                    List<TtsZhuboAllListBean.ZhuboListBean> zhuboList = listBean.getZhuboList();
                                    if (zhuboList.size() > 0) {
                                        for (TtsZhuboAllListBean.ZhuboListBean zhuboListBean : zhuboList) {
                                            String speakercode = zhuboListBean.getSpeakercode();
                                            if (code.equals(speakercode)) {
                                                Gson gsonSpeaker = new Gson();
                                                String speakerSelectInfo = gsonSpeaker.toJson(zhuboListBean);
                                                if (!TextUtils.isEmpty(speakerSelectInfo)) {
                                                    SpUtils.putString(BaseApplication.appContext, "speakerSelectInfo", speakerSelectInfo);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ToastUtil.showError(SplashActivity.this, rc);
                }
            }
        };
        Disposable speakerObserver = ttsZhubo.subscribe(resultConsumer, new SpeakerErrorHandler());
        speakerDisposable = speakerObserver;
    }

    /**
     * 进入主页
     */
    public final void enterMainWhenReady() {
        Observable<Boolean> observableCreate = Observable.create(new DelayEmitter());
        // Cancels a jump already waiting, so repeated onStart calls or the consent event open the
        // main screen at most once per pause.
        if (delayDisposable != null && !delayDisposable.isDisposed()) {
            delayDisposable.dispose();
        }
        // subscribeOn(io) moves DelayEmitter's blocking sleep off the main thread, and observeOn
        // brings the result back to the main thread for startActivity and finish.
        delayDisposable = observableCreate.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    startActivity(new Intent(SplashActivity.this, ByteMainActivity.class));
                    // finish removes the splash screen from the back stack, so pressing back on
                    // the main screen does not return here.
                    finish();
                }
            }
        });
    }

    /**
     * Delivered on the main thread. For a first-time user this is the only path that starts the
     * fetches and the jump, since onCreate and onStart skip them while isEntry is absent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toMakeFragment(GoMainActivityEvent event) {
        loadAppConfig();
        loadSpeakerConfig();
        enterMainWhenReady();
    }
}
