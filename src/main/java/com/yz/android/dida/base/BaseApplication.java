package com.yz.android.dida.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.yz.android.dida.newapibean.AppBootupResponse2;

import java.util.UUID;

import app.db.DaoMaster;
import app.db.DaoSession;
import app.db.MigratingOpenHelper;
import util.ActivityStack;
import util.SpUtils;

/**
 * The application object. The code reaches it under several static names: context, appContext and
 * b are the application context, instance the application itself. On start it opens the database,
 * keeps the list of open activities and stores the identifiers every request sends (qd, simei,
 * appVersionCode). The SDKs start only once the user has accepted the agreement (initSdks,
 * initServices).
 */
public class BaseApplication extends Application {
    /** Channel sent as qd / qf. */
    public static final String CHANNEL = "100000";

    public static BaseApplication instance;
    public static Context context;
    public static Context appContext;
    public static Context b;
    public static DaoSession daoSession;
    /** WeChat app id and Aliyun one-click login secret (d is the same value), from the bootup config. */
    public static String wxAppId;
    public static String alyLoginSecret;
    public static String d;
    /** WeChat API; e is the same object. */
    public static IWXAPI wechatApi;
    public static IWXAPI e;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        appContext = this;
        b = this;
        daoSession = new DaoMaster(new MigratingOpenHelper(this).getWritableDatabase()).newSession();
        registerActivityLifecycleCallbacks(ActivityStack.getInstance(null));
        initAppData();
        // A returning user has accepted the agreement already.
        if (SpUtils.contains(this, "isEntry")) {
            initSdks();
            initServices();
        }
    }

    /**
     * Stores the channel, this install's id and the version code, which requests send.
     */
    private void initAppData() {
        if (TextUtils.isEmpty(SpUtils.getString(this, "qd", ""))) {
            SpUtils.putString(this, "qd", CHANNEL);
        }
        if (TextUtils.isEmpty(SpUtils.getString(this, "simei", ""))) {
            SpUtils.putString(this, "simei", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        }
        String versionCode = "0";
        try {
            versionCode = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }
        SpUtils.putString(this, "appVersionCode", versionCode);
    }

    /**
     * Starts the analytics SDK; called after the agreement is accepted.
     */
    public void initSdks() {
        UMConfigure.init(this, "", SpUtils.getString(this, "qd", CHANNEL), 1, "");
    }

    /**
     * Sets up the WeChat API with the app id of the last bootup config, if any (the splash screen
     * refreshes it).
     */
    public void initServices() {
        String config = SpUtils.getString(this, "appconfig", "");
        if (!TextUtils.isEmpty(config)) {
            AppBootupResponse2 bootup = new Gson().fromJson(config, AppBootupResponse2.class);
            if (TextUtils.isEmpty(wxAppId)) {
                wxAppId = bootup.getWxappid();
            }
            if (TextUtils.isEmpty(alyLoginSecret)) {
                alyLoginSecret = bootup.getAlyloginsec();
            }
        }
        d = alyLoginSecret;
        wechatApi = e = WXAPIFactory.createWXAPI(this, wxAppId, true);
        if (!TextUtils.isEmpty(wxAppId)) {
            wechatApi.registerApp(wxAppId);
        }
    }
}
