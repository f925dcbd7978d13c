/*
 * Proxy handler that forwards each call to target. When SpUtils.isLoggedIn reports no login, it
 * first rewrites the Intent in args[0] to open ByteLoginActivity, keeping the originally addressed
 * class name under "key_class_name" in the "key_data" bundle.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import util.SpUtils;

import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Intent重定向Handler
 * 用于重定向未登录用户到登录页面
 */
public final class IntentRedirectHandler implements InvocationHandler {

    public Context context;
    public ActivityLauncher target;

    public IntentRedirectHandler(Context context, ActivityLauncher target) {
        this.context = context;
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // 如果未登录，重定向到登录页面
        if (!SpUtils.isLoggedIn(context)) {
            // When not logged in, every method called through the proxy must take an Intent as its
            // first argument, or this cast or the args access fails.
            Intent redirectToIntent = (Intent) args[0];

            //检索目标类名
            ComponentName componentName = redirectToIntent.getComponent();
            // An implicit Intent has no component, so no class name is saved, but it is still
            // redirected.
            if (componentName != null) {
                String targetClassName = componentName.getClassName();
                //把原目标类名存入 key_data
                Bundle bundle = redirectToIntent.getBundleExtra("key_data");
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Example: an Intent for SettingsActivity with no key_data gets a new bundle whose
                // key_class_name holds that class's full name; setClass then replaces the
                // component.
                bundle.putString("key_class_name", targetClassName);
                redirectToIntent.putExtra("key_data", bundle);
            }

            //进行包名以及class的设置
            redirectToIntent.setClass(context, ByteLoginActivity.class);

            //修正拦截的页面跳转的Intent
            args[0] = redirectToIntent;
        }

        //让这个Intent继续跑
        method.invoke(target, args);
        // The target's return value is dropped, so every proxied call returns null.
        return null;
    }
}
