/*
 * Hosts the main screen: three pages (make, works, mine) in a view pager with custom tab views. On
 * creation it starts several background requests: an update check, a user refresh that leads to a
 * coupon query, parent-code binding, device registration, the notice marquee and the urgent-fee
 * config. Each Rx subscription is kept in a field so onDestroy can dispose it. Other screens reach
 * this activity through sticky EventBus events (PubEventBus, ToMakeFragmentEvent, HomeWorksEvent,
 * ToWorksBean), and it answers with works_* events that drive batch deletion. State is shared
 * through SpUtils preferences: loadUserInfo writes values such as did, which bindParentCode and
 * collectDeviceInfo later read.
 */
package com.yz.android.dida;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.support.ui.FragmentListPagerAdapter;

import app.api.ApiClient;
import app.api.ApiUrls;
import app.api.ResultV2MapperG;
import app.api.ErrorIgnoringConsumer;
import app.api.HttpClientHelper;
import app.api.ListenerCallbackA;
import app.api.UrgentRmbRequestMapper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import codec.ByteCodec;

import com.alibaba.sdk.android.oss.OSSClient;
import com.dalong.marqueeview.MarqueeView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.umeng.commonsdk.UMConfigure;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.ToWorksBean;
import com.yz.android.dida.bean.event.HomeWorksEvent;
import com.yz.android.dida.bean.event.PubEventBus;
import com.yz.android.dida.dialog.BanDialog;
import com.yz.android.dida.dialog.CouponNewDialog;
import com.yz.android.dida.dialog.CustomerServiceDialog;
import com.yz.android.dida.newapibean.AppBootupResponse2;
import com.yz.android.dida.newapibean.BindCodeRequest;
import com.yz.android.dida.newapibean.LoginWechatResponse;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.V2Request;
import com.yz.android.dida.pysqbyte.activity.ByteTutorialActivity;
import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;
import com.yz.android.dida.pysqbyte.fragment.ByteMineFragment;
import com.yz.android.dida.pysqbyte.fragment.ByteNewWorksFragment;
import com.yz.android.dida.viewpager.NoSlidingViewPager;

import crypto.Base64Encoder;
import crypto.CryptoHelper;

import com.yz.android.dida.bean.event.ToMakeFragmentEvent;

import app.dida.handlers.BottomButtonVisibilityCallback;
import app.dida.handlers.CacheCleanupTask;
import app.dida.handlers.CouponDialogCallback;
import app.dida.handlers.CouponQueryErrorConsumer;
import app.dida.handlers.CouponQueryHandler;
import app.dida.handlers.CustomerServiceCallback;
import app.dida.handlers.DeviceIdHandler;
import app.dida.handlers.DeviceInfoErrorConsumer;
import app.dida.handlers.MainTabSelectListener;
import app.dida.handlers.NoticeErrorConsumer;
import app.dida.handlers.NoticeMarqueeHandler;
import app.dida.handlers.OaidBanCallback;
import app.dida.handlers.OssSignerCredentialProvider;
import app.dida.handlers.ParentBindCallback;
import app.dida.handlers.UpdateCheckHandler;
import app.dida.handlers.UpdateErrorConsumer;
import app.dida.handlers.UrgentCostSaver;

import digest.Md5Hasher;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listener.BanDialogClickListener;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.ActivityStack;
import util.AppUtil;
import util.FileUtil;
import util.KeyboardWatcher;
import util.SpUtils;
import util.ToastUtil;

public class ByteMainActivity extends BaseActivity {
    @BindView(R.id.img_close)
    public ImageView imgClose;

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public NoSlidingViewPager viewPager;

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.llLeftBtn)
    public LinearLayout llLeftBtn;
    @BindView(R.id.tvLeftText)
    public TextView tvLeftText;
    @BindView(R.id.rlRightBtn)
    public RelativeLayout rlRightBtn;
    @BindView(R.id.tvRightBtn)
    public TextView tvRightBtn;
    @BindView(R.id.llPublicTitle)
    public LinearLayout llPublicTitle;
    @BindView(R.id.tvSelect)
    public TextView tvSelect;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;
    @BindView(R.id.rlBottom)
    public RelativeLayout rlBottom;
    @BindView(R.id.linear_batch_deletion)
    public LinearLayout linearBatchDeletion;

    @BindView(R.id.rlNotice)
    public RelativeLayout rlNotice;
    @BindView(R.id.img_notice)
    public ImageView imgNotice;
    @BindView(R.id.simpleMarqueeView)
    public MarqueeView simpleMarqueeView;

    /**
     * Only the value 1 is tested. With 1 the right title button toggles batch-delete mode and
     * onWorksShown may reveal it; with any other value the button opens the ban dialog.
     */
    public int editState;

    /**
     * Created in onDestroy only to run the cache cleanup, then shut down and cleared there.
     */
    public ExecutorService executor;
    /**
     * These subscriptions are held only so onDestroy can dispose them. loadUserInfo assigns
     * loginDisposable to the user call and also to the coupon query it starts.
     */
    public Disposable deviceInfoDisposable;
    public Disposable loginDisposable;

    /**
     * List order sets the pager indices: 0 is make, 1 is works and 2 is mine. The event handlers
     * below rely on index 1 being the works page.
     */
    public ArrayList fragments = new ArrayList<>();
    /**
     * Entry i of both arrays styles tab i, so both arrays must have the same length and follow the
     * order of fragments. The loop in onCreate runs over tabIconIds.length.
     */
    public final int[] tabTitleIds = {R.string.byte_tab1_title, R.string.byte_tab3_title, R.string.byte_tab2_title};
    public final int[] tabIconIds = {R.drawable.byte_tab_nor1, R.drawable.byte_tab_nor3, R.drawable.byte_tab_nor2};

    public ByteMakeFragment makeFragment;

    public static final int INITIAL_INDEX = 0;

    /**
     * Holds the last coupon dialog shown, so a close_home_coupon event or onDestroy can dismiss
     * it.
     */
    public CouponNewDialog couponDialog;

    public Disposable updateInfoDisposable;
    public Disposable noticeDisposable;
    public Disposable urgentDisposable;
    public Disposable couponObserver;

    public String noticeContent;

    /**
     * Stores the OAID that Umeng hands back (onCreate asks only while none is stored) and counts
     * the collection, which AppDetailsActivity shows.
     */
    public static void initAppData(String oaid) {
        // A blank OAID is dropped, leaving both the stored value and the counter unchanged.
        // Otherwise the counter rises by one, for example from 2 to 3.
        if (!TextUtils.isEmpty(oaid)) {
            SpUtils.putString(BaseApplication.b, "OAID", oaid);
            int oaidNum = SpUtils.getInt(BaseApplication.b, "collection_oaid_num");
            SpUtils.putInt(BaseApplication.b, "collection_oaid_num", ++oaidNum);
        }
    }

    public static void hideNotice(ByteMainActivity activity) {
        // Has the same effect as tapping img_close: the notice row and its marquee collapse
        // together.
        activity.rlNotice.setVisibility(View.GONE);
        activity.simpleMarqueeView.setVisibility(View.GONE);
    }

    //弹出优惠券对话框
    public static void showCouponDialog(ByteMainActivity activity, String imageUrl, int fallbackImageRes, String couponId, String couponSubtype) {
        // The dialog is stored on the activity before it is shown, so activityFunc or onDestroy
        // can dismiss it later. Because it is not cancelable, the back key does not close it; its
        // buttons go to CouponDialogCallback along with the coupon id and subtype.
        CouponNewDialog dialog = new CouponNewDialog(activity);
        activity.couponDialog = dialog;
        dialog.imageUrl = imageUrl;
        dialog.fallbackImageRes = fallbackImageRes;
        dialog.setCancelable(false);
        activity.couponDialog.setOnClickBottomListener(new CouponDialogCallback(activity, couponId, couponSubtype));
        activity.couponDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_byte_main);
        ButterKnife.bind(this);

        // Registration comes right after binding. The subscribers are sticky, so pending events
        // may be delivered during register and touch the bound views.
        EventBus.getDefault().register(this);

        // Both title-bar buttons start hidden; works_pageview_change and onWorksShown reveal the
        // right one.
        llLeftBtn.setVisibility(View.INVISIBLE);
        tvRightBtn.setVisibility(View.INVISIBLE);

        title.setText(R.string.bottom_title);

        //清除登录方式
        SpUtils.putString(BaseApplication.b, "loginSourceType", "");

        Intent pushintent = getIntent();
        if (pushintent != null) {
            TextUtils.isEmpty(pushintent.getStringExtra("msgtype"));
        }

        //增加fragment
        makeFragment = new ByteMakeFragment();
        ByteNewWorksFragment worksFragment = new ByteNewWorksFragment();
        Bundle bundle = new Bundle();
        worksFragment.setArguments(bundle);
        ByteMineFragment mineFragment = new ByteMineFragment();

        fragments.add(makeFragment);
        fragments.add(worksFragment);
        fragments.add(mineFragment);
        // The adapter reads the shared fragments list, so the list is filled before setAdapter.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        adapter.fragments = fragments;
        viewPager.setAdapter(adapter);
        // Page changes move the tab indicator, and tab selections go to MainTabSelectListener.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new MainTabSelectListener(this));

        //添加tabs
        LayoutInflater inflater = getLayoutInflater();
        int[] titleIds = tabTitleIds;
        int[] iconIds = tabIconIds;
        for (int i = 0; i < iconIds.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Each tab shows an item_tab view whose tv_title and iv_icon take entry i of the two
            // id arrays.
            View customView = inflater.inflate(R.layout.item_tab, null);
            tab.setCustomView(customView);
            TextView title = (TextView) customView.findViewById(R.id.tv_title);
            ImageView image = (ImageView) customView.findViewById(R.id.iv_icon);
            title.setText(titleIds[i]);
            image.setImageResource(iconIds[i]);
            tabLayout.addTab(tab);
        }

        //申请权限
        KeyboardWatcher.watch(this, new BottomButtonVisibilityCallback(this));

        Observable updateInfo = ApiClient.getInstance().getUpdateInfo();
        // Results and failures go to separate consumers, and the subscription is kept for disposal
        // in onDestroy.
        Disposable updateObserver = updateInfo.subscribe(new UpdateCheckHandler(this), new UpdateErrorConsumer());
        updateInfoDisposable = updateObserver;

        // Refreshes the user record; on success it chains the coupon query.
        loadUserInfo();
        // Sends a request only when a parent id is stored, not yet bound, and a did is known.
        bindParentCode();

        String OAID = SpUtils.getString(BaseApplication.b, "OAID", "");
        if (TextUtils.isEmpty(OAID)) {
            UMConfigure.getOaid(this, new OaidBanCallback(this));
        }

        //采集设备信息
        collectDeviceInfo();

        // OSS凭证
        String ossEndpoint = SpUtils.getString(BaseApplication.b, "ossEndpoint", "http://oss.app.example/");
        OssSignerCredentialProvider credentialProvider = new OssSignerCredentialProvider();
        new OSSClient(getApplicationContext(), ossEndpoint, credentialProvider);

        FileUtil.init();
        //初始化公告信息
        Observable notice = ApiClient.getInstance().getNoticeInfo();
        Disposable noticeObserver = notice.subscribe(new NoticeMarqueeHandler(this), new NoticeErrorConsumer());
        noticeDisposable = noticeObserver;

        //申请加急费用配置
        ApiClient urgentClient = ApiClient.getInstance();
        // Follows the same pipeline as the device request in collectDeviceInfo. The params are
        // wrapped by V2Request, serialized with Gson, encoded by encodeRequest and posted as a
        // form body.
        HashMap<String, Object> urgentParams = new HashMap<>();
        urgentParams.put("key", "urgentrmb");
        HashMap<String, Object> urgentWrapped = V2Request.wrap(urgentParams);
        Gson gson = new Gson();
        String urgentValue = urgentClient.encodeRequest(gson.toJson(urgentWrapped));
        RequestBody urgentBody = RequestBody.create(HttpClientHelper.formMediaType, urgentValue);
        Observable urgentCall = urgentClient.service.getConfigValue(urgentBody);
        UrgentRmbRequestMapper urgentMapper = new UrgentRmbRequestMapper(urgentClient, gson);
        // The call and the map step run on the io scheduler; UrgentCostSaver and the error
        // consumers run on the main thread.
        Observable urgentMapped = urgentCall.map(urgentMapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorIgnoringConsumer urgentPostProcessor = new ErrorIgnoringConsumer();
        // ErrorIgnoringConsumer gets errors both in doOnError and as the subscribe error consumer.
        // Supplying an error consumer keeps Rx from raising an unhandled-error exception when the
        // config fetch fails.
        urgentDisposable = urgentMapped.doOnError(urgentPostProcessor).subscribe(new UrgentCostSaver(), new ErrorIgnoringConsumer());

        // This is the automatic call: the dialog appears only if the ban_tips flag is not set.
        showBanDialog(false);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            TextUtils.isEmpty(intent.getStringExtra("msgtype"));
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // A fresh single-thread executor runs the cache cleanup. The shutdown below still lets
        // this queued task finish; it only refuses new tasks.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(new Thread(new CacheCleanupTask()));

        // Each subscription is disposed only if it exists and is still live, so requests that
        // never started, such as registration when a did was already stored, are skipped.
        if (deviceInfoDisposable != null && !deviceInfoDisposable.isDisposed()) {
            deviceInfoDisposable.dispose();
        }

        if (loginDisposable != null && !loginDisposable.isDisposed()) {
            loginDisposable.dispose();
        }

        if (updateInfoDisposable != null && !updateInfoDisposable.isDisposed()) {
            updateInfoDisposable.dispose();
        }

        if (noticeDisposable != null && !noticeDisposable.isDisposed()) {
            noticeDisposable.dispose();
        }

        if (urgentDisposable != null && !urgentDisposable.isDisposed()) {
            urgentDisposable.dispose();
        }

        if (executor != null) {
            executor.shutdown();
            executor = null;
        }

        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        if (couponDialog != null && couponDialog.isShowing()) {
            couponDialog.dismiss();
        }

        //关闭公告
        simpleMarqueeView.stopScroll();

        // Sticky events are cleared before unregistering, so a later instance of this screen does
        // not replay stale works or coupon events when it registers.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.img_close, R.id.img_notice, R.id.tvDelete, R.id.tvRightBtn, R.id.tvSelect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                rlNotice.setVisibility(View.GONE);
                simpleMarqueeView.setVisibility(View.GONE);
                break;

            case R.id.tvRightBtn:
                // In edit state 1 the button text acts as the mode flag. 批量删除 means batch mode is
                // off, so a tap turns it on; any other text, such as 完成, turns it off.
                if (editState == 1) {
                    if ("批量删除".equals(tvRightBtn.getText().toString())) {
                        ToastUtil.onEditModeEnter(this);

                        tvRightBtn.setText("完成");
                        rlBottom.setVisibility(View.GONE);
                        linearBatchDeletion.setVisibility(View.VISIBLE);
                        // Posted sticky so the works page still gets it if it registers later. The
                        // bottom bar is swapped for the batch-deletion bar.
                        PubEventBus pubEventBus = new PubEventBus("works_batch_deletion", 0, "");
                        EventBus.getDefault().postSticky(pubEventBus);
                    } else {
                        tvRightBtn.setText("批量删除");
                        rlBottom.setVisibility(View.VISIBLE);
                        linearBatchDeletion.setVisibility(View.GONE);
                        PubEventBus pubEventBus = new PubEventBus("works_complete", 0, "");
                        EventBus.getDefault().postSticky(pubEventBus);
                    }
                } else {
                    // Outside edit state 1 the button opens the ban dialog with the user-click
                    // listener.
                    showBanDialog(true);
                }
                break;

            case R.id.tvSelect:
                PubEventBus pubEventBus;
                // The current label decides which action to post. activityFunc resets the label
                // when works_delete_num reports the new selection.
                if ("全选".equals(tvSelect.getText().toString())) {
                    pubEventBus = new PubEventBus("works_select_all", 0, "");
                } else {
                    pubEventBus = new PubEventBus("works_select_null", 0, "");
                }
                EventBus.getDefault().postSticky(pubEventBus);
                break;
            case R.id.tvDelete:
                // Only posts works_delete; the count shown on this button comes back later through
                // works_delete_num.
                PubEventBus deleteEventBus = new PubEventBus("works_delete", 0, "");
                EventBus.getDefault().postSticky(deleteEventBus);
                break;
            case R.id.img_notice:
                startActivity(new Intent(this, ByteTutorialActivity.class));
                break;
        }
    }

    /**
     * Posts the active-user update. A reply with rc 0 and a model caches the user fields and
     * starts the coupon query. Any other rc goes to ToastUtil.handleResultCode, and stream errors
     * are printed by ErrorConsumer.
     */
    public final void loadUserInfo() {
        Observable userCall = ApiClient.getInstance().updateUserActive();
        Consumer userConsumer = new Consumer() {
            @Override
            public final void accept(Object response) throws Exception {
                // The stream is raw, so the reply is cast unchecked to
                // ResultV2<LoginWechatResponse>.
                ResultV2<LoginWechatResponse> response0 = (ResultV2<LoginWechatResponse>) response;
                int rc = response0.getRc();
                if (rc == 0 && response0.getModel() != null) {
                    // Marks userActive as 0 on every successful refresh.
                    SpUtils.putString(BaseApplication.b, "userActive", "0");

                    String uid = response0.getModel().getUserinfo().getUid();
                    String did = response0.getModel().getUserinfo().getDid();
                    String phone = response0.getModel().getUserinfo().getPhone();

                    String userinfo = new Gson().toJson(response0.getModel().getUserinfo());
                    String userrich = new Gson().toJson(response0.getModel().getUserrich());

                    // Each value is stored only when it is non-empty, so a blank field in the
                    // reply keeps the value stored earlier.
                    if (!TextUtils.isEmpty(uid)) {
                        SpUtils.putString(BaseApplication.b, "userId", uid);
                    }
                    if (!TextUtils.isEmpty(did)) {
                        SpUtils.putString(BaseApplication.b, "did", did);
                    }
                    if (!TextUtils.isEmpty(phone)) {
                        SpUtils.putString(BaseApplication.b, "userPhone", phone);
                    }
                    if (!TextUtils.isEmpty(userinfo)) {
                        SpUtils.putString(BaseApplication.b, "userinfo", userinfo);
                    }
                    if (!TextUtils.isEmpty(userrich)) {
                        SpUtils.putString(BaseApplication.b, "userrich", userrich);
                    }

                    String userctime = "";
                    String viptype = "0";
                    userctime = response0.getModel().getUserinfo().getCtime();
                    // The server's vip type is used only when ToastUtil.useVipType() allows it;
                    // otherwise viptype stays 0.
                    if (ToastUtil.useVipType()) {
                        viptype = response0.getModel().getUserrich().getViptype();
                    } else {
                        viptype = "0";
                    }

                    //查询优惠券
                    Observable couponCall = ApiClient.getInstance().getVipCoupon();
                    // The creation time and vip type are handed to CouponQueryHandler together
                    // with the activity.
                    CouponQueryHandler couponHandler = new CouponQueryHandler(ByteMainActivity.this, userctime, viptype);
                    CouponQueryErrorConsumer couponErrorConsumer = new CouponQueryErrorConsumer();
                    Disposable couponObserver = couponCall.subscribe(couponHandler, couponErrorConsumer);
                    loginDisposable = couponObserver;
                } else {
                    ToastUtil.handleResultCode(ByteMainActivity.this, rc);
                }
            }
        };
        ErrorConsumer errorConsumer = new ErrorConsumer();
        Disposable userObserver = userCall.subscribe(userConsumer, errorConsumer);
        loginDisposable = userObserver;
    }

    public long lastBackPressTime = 0L;

    @Override
    public final void onBackPressed() {
        // Two presses within 2000 ms exit. A press at 10000 ms shows the toast and records 10000;
        // a second press at 11500 gives a gap of 1500, not over 2000, so the app closes.
        // lastBackPressTime starts at 0, so the first press always shows the toast.
        long currentTime = System.currentTimeMillis();
        // 计算两次按键的时间间隔
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtil.show("再按一次退出");
            lastBackPressTime = currentTime; // 更新时间
        } else {
            // 如果在 2 秒内再次按下，则关闭所有 Activity
            for (Activity activity : ActivityStack.activities) {
                // Finishes every activity in ActivityStack, skipping those already finishing.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Sends the stored parent invite id only while pyParentId is set and parentuid is still empty.
     * It also requires a did, so a call made before device registration does nothing.
     */
    public final void bindParentCode() {
        String pyParentId = SpUtils.getString(BaseApplication.b, "pyParentId", "");
        String parentuid = SpUtils.getString(BaseApplication.b, "parentuid", "");

        if (!TextUtils.isEmpty(pyParentId) && TextUtils.isEmpty(parentuid)) {
            String sys = ToastUtil.getSysType();
            String qd = SpUtils.getString(BaseApplication.b, "qd", "");
            String bimei = SpUtils.getString(BaseApplication.b, "bimei", "");
            String simei = SpUtils.getString(BaseApplication.b, "simei", "");
            String did = SpUtils.getString(BaseApplication.b, "did", "");
            String userId = SpUtils.getString(BaseApplication.b, "userId", "");
            String appVer = SpUtils.getString(BaseApplication.b, "appVersionCode", "");
            if (!TextUtils.isEmpty(did)) {
                // Device, channel and user fields come from preferences; any field not yet stored
                // is sent as an empty string.
                BindCodeRequest bindCodeRequest = new BindCodeRequest(sys, qd, bimei, simei, did, userId, appVer, pyParentId);
                Gson gson = new Gson();
                String json = gson.toJson(bindCodeRequest);
                HttpClientHelper httpClientHelper = HttpClientHelper.getInstance();
                String url = ApiUrls.bindParentUrl;
                ParentBindCallback callback = new ParentBindCallback(gson, pyParentId, did, qd);
                try {
                    // 随机密钥加密请求体，密钥再单独加密后一并提交
                    String key = CryptoHelper.generateKey();
                    String req = CryptoHelper.encrypt(json, key);
                    String sec = Base64Encoder.encode(ByteCodec.encrypt(key.getBytes()));
                    // Both ciphertexts are URL-encoded as UTF-8 so that Base64 characters such as
                    // +, / and = survive the form body.
                    String form = "req=" + URLEncoder.encode(req, "UTF-8") + "&sec=" + URLEncoder.encode(sec, "UTF-8");
                    RequestBody body = RequestBody.create(HttpClientHelper.formMediaType, form);
                    Request request = new Request.Builder().post(body).url(url).build();
                    // The call runs asynchronously on the OkHttp client; its outcome is passed
                    // through ListenerCallbackA to ParentBindCallback.
                    httpClientHelper.client.newCall(request).enqueue(new ListenerCallbackA(callback));
                } catch (Exception e) {
                    e.printStackTrace();
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Registers the device for a did. It first refreshes bimei when a usable Android ID exists,
     * then sends the request only while no did is stored and a bimei is known. A later
     * getAndroidId event retries it.
     */
    public final void collectDeviceInfo() {
        String mac = "";
        String did;
        String bimei;

        String adrdid = AppUtil.getAndroidId(this);
        // An empty or "unknown" Android ID leaves any earlier bimei in place.
        if (!TextUtils.isEmpty(adrdid) && !"unknown".equals(adrdid)) {
            Md5Hasher md5Hasher = new Md5Hasher();
            String md5str = md5Hasher.getMd5(adrdid);
            // bimei is characters 8 to 23 of the MD5 hex string, 16 characters in all.
            bimei = md5str.substring(8, 24);
            SpUtils.putString(BaseApplication.b, "bimei", bimei);
        }
        // Both values are read back from preferences, so a bimei saved on an earlier run also
        // counts.
        did = SpUtils.getString(BaseApplication.b, "did", "");
        bimei = SpUtils.getString(BaseApplication.b, "bimei", "");

        String newver = "";
        // getdid and os are fixed at 1. imsi, ua and the push ids gtid through hwid are always
        // sent empty.
        String getdid = "1";
        String os = "1";
        String net = "";
        String imsi = "";
        String ua = "";
        String fcttype = "";
        String fctno = "";
        String gtid = "";
        String jgid = "";
        String vvid = "";
        String opid = "";
        String xmid = "";
        String hwid = "";
        String oaid = SpUtils.getString(BaseApplication.b, "OAID", "");

        // Only a device with no did but with a bimei registers.
        if (TextUtils.isEmpty(did) && !TextUtils.isEmpty(bimei)) {
            //mac地址
            try {
                List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface nif : all) {
                    // Only the interface named wlan0 counts. The first such interface with a
                    // non-empty hardware address is used, and the loop ends there.
                    if (nif == null || TextUtils.isEmpty(nif.getName()) || !"wlan0".equalsIgnoreCase(nif.getName())) {
                        continue;
                    }
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null || macBytes.length <= 0) {
                        continue;
                    }
                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        // %02X prints a byte as its unsigned value, so -85 becomes AB. Bytes 02
                        // and AB build "02:AB:", and removing the trailing colon gives "02:AB".
                        res1.append(String.format("%02X:", b));
                    }
                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    // The MAC counter rises only when an address was actually read.
                    int macNum = SpUtils.getInt(BaseApplication.b, "collection_mac_num");//获取mac采集的次数
                    SpUtils.putInt(BaseApplication.b, "collection_mac_num", ++macNum);
                    mac = res1.toString();
                    break;
                }
            } catch (SocketException e) {
                // If the interfaces cannot be listed, mac stays empty and registration still goes
                // ahead.
                e.printStackTrace();
            }

            //网络
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            // net stays empty when there is no active network or its type is neither WiFi nor
            // mobile. WiFi gives 1, non-roaming LTE gives 2, and every other mobile case, roaming
            // LTE included, gives 0.
            if (networkInfo != null) {
                int type = networkInfo.getType();
                if (type == ConnectivityManager.TYPE_WIFI) {
                    //判断是是否为wifi
                    net = "1";
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    //判断是4G/3G/2G网络类型
                    int netWorkType = networkInfo.getSubtype();
                    TelephonyManager mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    if (netWorkType == TelephonyManager.NETWORK_TYPE_LTE && !mTelephonyManager.isNetworkRoaming()) {
                        //4G网络
                        net = "2";
                    } else if (netWorkType == TelephonyManager.NETWORK_TYPE_UMTS || netWorkType == TelephonyManager.NETWORK_TYPE_HSDPA || (netWorkType == TelephonyManager.NETWORK_TYPE_EVDO_0 && !mTelephonyManager.isNetworkRoaming())) {
                        //3G网络
                        net = "0";
                    } else if (netWorkType == TelephonyManager.NETWORK_TYPE_GPRS || netWorkType == TelephonyManager.NETWORK_TYPE_EDGE || (netWorkType == TelephonyManager.NETWORK_TYPE_CDMA && !mTelephonyManager.isNetworkRoaming())) {
                        //2G网络
                        net = "0";
                    } else {
                        net = "0";
                    }
                }
            }

            //机型
            int fcttypeNum = SpUtils.getInt(BaseApplication.b, "collection_brand_num");//获取品牌采集的次数
            // Each registration attempt raises both the brand counter and the model counter by
            // one.
            SpUtils.putInt(BaseApplication.b, "collection_brand_num", ++fcttypeNum);
            fcttype = Build.BRAND;

            int fctnoNum = SpUtils.getInt(BaseApplication.b, "collection_model_num");//获取型号采集的次数
            SpUtils.putInt(BaseApplication.b, "collection_model_num", ++fctnoNum);
            fctno = Build.MODEL;

            // If the package lookup fails, newver is sent as 0.
            int versionCode = 0;
            PackageManager manager1 = getPackageManager();
            try {
                PackageInfo info = manager1.getPackageInfo(getPackageName(), 0);
                versionCode = info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            newver = String.valueOf(versionCode);

            // Read again from the application context; the raw Android ID is sent while bimei
            // holds only its hash slice.
            adrdid = AppUtil.getAndroidId(BaseApplication.b);

            // The keys are the server's field names. The map is wrapped by V2Request.wrap before
            // it is encoded.
            HashMap<String, Object> params = new HashMap<>();
            params.put("getdid", getdid);
            params.put("mac", mac);
            params.put("os", os);
            params.put("net", net);
            params.put("imsi", imsi);
            params.put("ua", ua);
            params.put("fcttype", fcttype);
            params.put("fctno", fctno);
            params.put("newver", newver);

            params.put("gtid", gtid);
            params.put("jgid", jgid);
            params.put("vvid", vvid);
            params.put("opid", opid);
            params.put("xmid", xmid);
            params.put("hwid", hwid);

            params.put("oaid", oaid);
            params.put("adrdid", adrdid);
            ApiClient gInstance = ApiClient.getInstance();
            HashMap<String, Object> stringObjectHashMap = V2Request.wrap(params);
            Gson gson = new Gson();
            String value = gInstance.encodeRequest(gson.toJson(stringObjectHashMap));
            RequestBody body = RequestBody.create(HttpClientHelper.formMediaType, value);
            Observable registerCall = gInstance.service.getDeviceId(body);
            ResultV2MapperG mapper = new ResultV2MapperG(gInstance, gson);
            // Mapping runs on the io scheduler, and DeviceIdHandler receives the result on the
            // main thread.
            Observable mappedCall = registerCall.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ErrorIgnoringConsumer postProcessor = new ErrorIgnoringConsumer();
            Observable finalCall = mappedCall.doOnError(postProcessor);
            Disposable observer = finalCall.subscribe(new DeviceIdHandler(this), new DeviceInfoErrorConsumer());
            // Kept so onDestroy can dispose the registration; a repeat call overwrites it.
            deviceInfoDisposable = observer;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void activityFunc(PubEventBus event) {
        if (event == null) {
            return;
        }
        String eventType = event.getEventType();
        // works_delete_num carries the selected count as text, with 1 in mPosition when everything
        // is selected. A count of 3 with 1 shows 删除（3） in color_19 and the label 取消全选; a count of
        // 0 greys the text with color_a9.
        if ("works_delete_num".equals(eventType)) {
            String sum = event.getObjectStr();
            int isSelectAll = event.getmPosition();
            tvDelete.setText("删除（" + sum + "）");
            if ("0".equals(sum)) {
                tvDelete.setTextColor(getResources().getColor(R.color.color_a9));
            } else {
                tvDelete.setTextColor(getResources().getColor(R.color.color_19));
            }
            if (isSelectAll == 1) {
                tvSelect.setText("取消全选");
            } else {
                tvSelect.setText("全选");
            }
        } else if ("query_coupon".equals(eventType)) {
            // query_coupon reruns the whole user refresh, which then repeats the coupon query.
            loadUserInfo();
        } else if ("close_home_coupon".equals(eventType)) {
            // showCouponTimes counts only a dialog that was actually showing, so a repeated event
            // does not count it twice.
            if (couponDialog != null && couponDialog.isShowing()) {
                couponDialog.dismiss();

                //优惠券对话框弹窗成功一次
                int c = SpUtils.getInt(BaseApplication.b, "showCouponTimes");
                SpUtils.putInt(BaseApplication.b, "showCouponTimes", ++c);
            }
        } else if ("works_delete_dialog_complete".equals(eventType)) {
            // Leaves batch mode after the delete dialog: the labels and bars reset, and
            // works_complete is posted for the works page.
            tvRightBtn.setText("批量删除");
            rlBottom.setVisibility(View.VISIBLE);
            linearBatchDeletion.setVisibility(View.GONE);
            tvDelete.setText("删除（0）");
            tvSelect.setText("全选");
            PubEventBus pubEventBus = new PubEventBus("works_complete", 0, "");
            EventBus.getDefault().postSticky(pubEventBus);
        } else if ("works_pageview_change".equals(eventType)) {
            int position = event.getmPosition();
            // Position 0 shows the batch-delete button. Any other position hides it, leaves batch
            // mode and posts works_complete.
            if (position == 0) {
                tvRightBtn.setText("批量删除");
                tvRightBtn.setVisibility(View.VISIBLE);
            } else {
                tvRightBtn.setText("批量删除");
                tvRightBtn.setVisibility(View.INVISIBLE);
                rlBottom.setVisibility(View.VISIBLE);
                linearBatchDeletion.setVisibility(View.GONE);
                PubEventBus pubEventBus1 = new PubEventBus("works_complete", 0, "");
                EventBus.getDefault().postSticky(pubEventBus1);
            }
        }
    }

    //去首页事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toMakeFragment(ToMakeFragmentEvent event) {
        String toMake = event.value;
        if (viewPager == null) {
            return;
        }
        // Any non-empty value switches the pager to page 0, the make page.
        if (!TextUtils.isEmpty(toMake)) {
            viewPager.setCurrentItem(0);
        }
    }

    //刷新作品页事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toNewWorkFragment(HomeWorksEvent event) {
        if (viewPager == null) {
            return;
        }
        // Switches to the works page without animation, then posts a plain, non-sticky ttsWorks2
        // event. This subscriber handles only ttsWorks and zrWorks, so it ignores its own
        // follow-up.
        if ("ttsWorks".equals(event.getEventType())) {
            viewPager.setCurrentItem(1, false);
            HomeWorksEvent event1 = new HomeWorksEvent("ttsWorks2");
            EventBus.getDefault().post(event1);
        } else if ("zrWorks".equals(event.getEventType())) {
            // For zrWorks the customer-service dialog is shown first, built from the cached
            // appconfig JSON. Without that JSON, only the page switch and the follow-up post
            // happen.
            String appConfigJson = SpUtils.getString(BaseApplication.b, "appconfig", "");
            if (!TextUtils.isEmpty(appConfigJson)) {
                AppBootupResponse2 appBootupResponse2 = new Gson().fromJson(appConfigJson, AppBootupResponse2.class);
                if (appBootupResponse2 != null) {
                    String wxhao = appBootupResponse2.getWxhao();
                    String wxqrurl = appBootupResponse2.getWxqrurl();
                    CustomerServiceDialog dialog = new CustomerServiceDialog(this);
                    dialog.setCancelable(true);
                    dialog.serviceText = wxhao;
                    dialog.imageUrl = wxqrurl;
                    dialog.setOnClickBottomListener(new CustomerServiceCallback(this, wxhao));
                    dialog.show();
                }
            }
            viewPager.setCurrentItem(1, false);
            HomeWorksEvent event1 = new HomeWorksEvent("zrWorks2");
            EventBus.getDefault().post(event1);
        }
    }


    //刷新作品页事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toWorkFragment(ToWorksBean bean) {
        String type = bean.getType();
        if (viewPager == null) {
            return;
        }
        // getAndroidId retries device registration, which sends nothing if a did is already stored
        // or bimei is still missing.
        if ("toWorks".equals(type)) {
            viewPager.setCurrentItem(1);
        } else if ("getAndroidId".equals(type)) {
            collectDeviceInfo();
        }
    }

    /** Tells the user there is no network; ByteMakeFragment calls it before opening the music list. */
    public final void showLoginPrompt() {
        ToastUtil.show(this, "网络不可用，请检查网络设置");
    }

    /** The works list is showing: on the works tab the right button offers batch delete. */
    public final void onWorksShown() {
        if (editState == 1) {
            tvRightBtn.setText("批量删除");
            tvRightBtn.setVisibility(View.VISIBLE);
        }
    }

    public final void showBanDialog(boolean isUserClicked) {
        // A user tap always shows the dialog, with BanDialogClickListener as its listener. The
        // automatic call from onCreate shows it only while ban_tips is false, with OaidBanCallback
        // as its listener.
        if (isUserClicked) {
            BanDialog dialog = new BanDialog(this);
            dialog.setOnClickBottomListener(new BanDialogClickListener(this, 1));
            dialog.show();
        } else if (!SpUtils.getBoolean(this, "ban_tips")) {
            BanDialog dialog = new BanDialog(this);
            dialog.setOnClickBottomListener(new OaidBanCallback(this));
            dialog.show();
        }
    }
}
