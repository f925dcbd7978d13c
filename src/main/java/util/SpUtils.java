package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.PayConfigBean;
import com.yz.android.dida.newapibean.LoginWechatResponse;

/**
 * The app's settings: one private SharedPreferences file, reached through the application context.
 */
public final class SpUtils {
    private static final String FILE_NAME = "dida_config";

    private SpUtils() {
    }

    private static SharedPreferences prefs(Context ctx) {
        Context context = ctx != null ? ctx.getApplicationContext() : null;
        if (context == null) {
            context = ctx != null ? ctx : BaseApplication.appContext;
        }
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context ctx, String key, String def) {
        return prefs(ctx).getString(key, def);
    }

    public static void putString(Context ctx, String key, String value) {
        prefs(ctx).edit().putString(key, value).apply();
    }

    public static String get(Context ctx, String key, String def) {
        return getString(ctx, key, def);
    }

    public static void put(Context ctx, String key, String value) {
        putString(ctx, key, value);
    }

    /** A counter or a position: 0 when the key is missing. */
    public static int getInt(Context ctx, String key) {
        return prefs(ctx).getInt(key, 0);
    }

    public static void putInt(Context ctx, String key, int value) {
        prefs(ctx).edit().putInt(key, value).apply();
    }

    /** The stored value of any type, 0 when the key is missing (counters are stored with putInt). */
    public static Object get(Context ctx, String key) {
        Object value = prefs(ctx).getAll().get(key);
        return value != null ? value : 0;
    }

    public static boolean getBoolean(Context ctx, String key) {
        return prefs(ctx).getBoolean(key, false);
    }

    /** Stores true under the key. */
    public static void putFlag(Context ctx, String key) {
        prefs(ctx).edit().putBoolean(key, true).apply();
    }

    public static void setFlag(Context ctx, String key) {
        putFlag(ctx, key);
    }

    public static boolean contains(Context ctx, String key) {
        return prefs(ctx).contains(key);
    }

    /** A non-empty stored userId counts as logged in. */
    public static boolean isLoggedIn(Context ctx) {
        return !TextUtils.isEmpty(getString(ctx, "userId", ""));
    }

    /** The channel, stored under "qd". */
    public static String getChannel(Context ctx) {
        return getString(ctx, "qd", "");
    }

    /** The channel as the "qf" form field. */
    public static String getQf(Context ctx) {
        return getString(ctx, "qd", "");
    }

    /** The stored user, or null when there is none. */
    public static LoginWechatResponse.UserinfoBean getUserInfo(Context ctx) {
        String json = getString(ctx, "userinfo", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, LoginWechatResponse.UserinfoBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** "1" for a user with a valid VIP, "0" otherwise. */
    public static String getUserType(Context ctx) {
        return ToastUtil.isVip() ? "1" : "0";
    }

    /** The pay configuration saved at start-up, never null. */
    public static PayConfigBean getPayConfig(Context ctx) {
        String json = getString(ctx, "pay_config", "");
        PayConfigBean bean = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                bean = new Gson().fromJson(json, PayConfigBean.class);
            } catch (RuntimeException e) {
                bean = null;
            }
        }
        return bean != null ? bean : new PayConfigBean();
    }

    // Calls that the decompiled code keeps but that do nothing.
    public static void init() {
    }

    public static void initPreferences() {
    }

    public static void prepare() {
    }

    public static void read(Object ignored) {
    }
}
