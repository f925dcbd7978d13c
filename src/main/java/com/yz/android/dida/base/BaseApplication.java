package com.yz.android.dida.base;

import android.app.Application;
import android.content.Context;

import app.db.DaoMaster;
import app.db.DaoSession;
import app.db.MigratingOpenHelper;

/**
 * The application object. The code reaches it under several static names: context, appContext and
 * b are the application context, instance the application itself.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;
    public static Context context;
    public static Context appContext;
    public static Context b;
    public static DaoSession daoSession;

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
    }
}
