/*
 * Gathers static helpers that screens call directly, many through aliases that delegate to one
 * implementation. Login and VIP checks read SpUtils on every call: a user counts as logged in only
 * while "userId" is non-empty, and the VIP fields are parsed again from the "userrich" JSON each
 * time. The only state kept here is the compiled phone pattern and the main-thread handler. After
 * clearLogin empties the user keys, isVipValid, isSvip and isVipExpired all return false. Every
 * toast goes through show(Context, String), which moves to the main thread when needed.
 */
package util;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.ChargesListBean;
import com.yz.android.dida.newapibean.AppBootupResponse2;
import com.yz.android.dida.newapibean.LoginWechatResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import analytics.Analytics;
import http.adapter.TimestampFormatter;

/**
 * The app's general helper: toasts, error codes, the VIP state cached under "userrich", phone
 * checks, clipboard, durations and a few device and file helpers.
 */
public final class ToastUtil {
    /**
     * Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then eight more digits. Anything
     * shorter, longer or with other characters fails.
     */
    private static final Pattern PHONE = Pattern.compile("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$");
    /**
     * Bound to the main looper so toasts requested from worker threads can be posted to the thread
     * that owns the UI.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    // ---- toasts ----

    public static void show(String msg) {
        show(BaseApplication.appContext, msg);
    }

    public static void showToast(String msg) {
        show(BaseApplication.appContext, msg);
    }

    /** A short toast, posted to the main thread when called from another one. */
    public static void show(Context ctx, String msg) {
        // The application context is used so that a toast never keeps a finishing activity alive.
        // Without a context or a message the call does nothing.
        final Context context = ctx != null ? ctx.getApplicationContext() : BaseApplication.appContext;
        if (context == null || msg == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            // A toast needs a looper, which a plain worker thread lacks, so it is built and shown
            // inside the posted task.
            MAIN.post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }

    /** The toast for a failed request: the server's result code is shown. */
    public static void showError(Context ctx, int rc) {
        // For result code 500 the user sees the fixed text followed by "(500)".
        show(ctx, "服务开小差了(" + rc + ")");
    }

    public static void showErrorCode(Context ctx, int rc) {
        showError(ctx, rc);
    }

    public static void handleResultCode(Context ctx, int rc) {
        showError(ctx, rc);
    }

    public static void handleErrorCode(Context ctx, int rc) {
        showError(ctx, rc);
    }

    // ---- VIP state, from the cached user ----

    private static LoginWechatResponse.UserrichBean userRich() {
        // Read fresh on every call, so a write by the login code takes effect at once. An empty or
        // unparseable value gives null, which every VIP check treats as no VIP.
        String json = SpUtils.getString(BaseApplication.appContext, "userrich", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, LoginWechatResponse.UserrichBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Date parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            // Strings of 19 or more characters are cut to their first 19, so trailing fractions of
            // a second are ignored. Shorter strings are parsed as a date only, which gives
            // midnight of that day in the default time zone.
            if (time.length() >= 19) {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time.substring(0, 19));
            }
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** viptype "4" is a lifetime VIP. */
    private static boolean isLifetime(LoginWechatResponse.UserrichBean rich) {
        return rich != null && "4".equals(rich.getViptype());
    }

    /** The user has, or once had, a VIP. */
    private static boolean hadVip(LoginWechatResponse.UserrichBean rich) {
        // The && binds tighter than the ||. A user therefore had a VIP when viptype is non-empty
        // and not "0", or when viptime parses, even if that time has passed.
        return rich != null && (!TextUtils.isEmpty(rich.getViptype()) && !"0".equals(rich.getViptype())
                || parseTime(rich.getViptime()) != null);
    }

    /** A lifetime VIP, or a VIP whose viptime lies in the future. */
    public static boolean isVipValid() {
        LoginWechatResponse.UserrichBean rich = userRich();
        // Stored VIP data without a logged-in userId does not count.
        if (!SpUtils.isLoggedIn(BaseApplication.appContext) || rich == null) {
            return false;
        }
        if (isLifetime(rich)) {
            return true;
        }
        // A missing or unparseable viptime gives null here, so a non-lifetime VIP with a bad time
        // is treated as not valid.
        Date end = parseTime(rich.getViptime());
        return end != null && end.after(new Date());
    }

    public static boolean isVip() {
        return isVipValid();
    }

    public static boolean checkVipStatus() {
        return isVipValid();
    }

    /** The lifetime VIP. */
    public static boolean isSvip() {
        // Both calls parse "userrich" again. A lifetime type only counts while the user is logged
        // in.
        return isVipValid() && isLifetime(userRich());
    }

    public static boolean isMember() {
        return isSvip();
    }

    public static boolean isPaidUser() {
        return isSvip();
    }

    public static boolean isVipUser() {
        return isSvip();
    }

    public static boolean isContinuousVip() {
        return isSvip();
    }

    /** Had a VIP that has run out. */
    public static boolean isVipExpired() {
        // This is true only for a logged-in user who once had a VIP but fails the current validity
        // check. Someone who never had one gets false, not "expired".
        return SpUtils.isLoggedIn(BaseApplication.appContext) && hadVip(userRich()) && !isVipValid();
    }

    public static boolean useVipType() {
        return isVipExpired();
    }

    /** The account was created today. */
    public static boolean isNewUser() {
        LoginWechatResponse.UserinfoBean user = SpUtils.getUserInfo(BaseApplication.appContext);
        if (user == null) {
            return false;
        }
        Date created = parseTime(user.getCtime());
        if (created == null) {
            return false;
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Both dates are formatted as yyyyMMdd in the default time zone, so a matching calendar
        // day counts as new, whatever the hour.
        return day.format(created).equals(day.format(new Date()));
    }

    public static boolean checkTrialStatus() {
        return isNewUser();
    }

    /** Logs out: the stored user is removed. */
    public static void clearLogin() {
        Context ctx = BaseApplication.appContext;
        // The keys are overwritten with empty strings rather than removed. SpUtils.isLoggedIn and
        // userRich treat an empty value as absent.
        SpUtils.putString(ctx, "userId", "");
        SpUtils.putString(ctx, "userPhone", "");
        SpUtils.putString(ctx, "userinfo", "");
        SpUtils.putString(ctx, "userrich", "");
    }

    public static void clearLoginInfo() {
        clearLogin();
    }

    public static void logout() {
        clearLogin();
    }

    /** Reports that phone binding was skipped. */
    public static void skipBind() {
        Analytics.onEvent("bind_phone_skip");
    }

    /** Entering the works batch-delete mode needs nothing beyond the caller's own changes. */
    public static void onEditModeEnter(Activity activity) {
    }

    // ---- checks and formatting ----

    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isValidPhone(String phone) {
        return isPhoneNumber(phone);
    }

    /**
     * The export price for a text of this length: "0" (free) under 10 characters, otherwise the
     * coins of the matching tier of the start-up config's ttsjblist.
     */
    public static String calcPayMoney(int textLength) {
        // For example, a text of 9 characters is always free, whatever the tiers say.
        if (textLength < 10) {
            return "0";
        }
        String price = "";
        try {
            // The tier list is JSON nested inside the start-up config JSON, so it is decoded
            // twice.
            AppBootupResponse2 config = new Gson().fromJson(SpUtils.getString(BaseApplication.appContext, "appconfig", ""), AppBootupResponse2.class);
            if (config != null && !TextUtils.isEmpty(config.getTtsjblist())) {
                List<ChargesListBean> tiers = new Gson().fromJson(config.getTtsjblist(), new TypeToken<ArrayList<ChargesListBean>>() {
                }.getType());
                // Each tier's coins are taken before its limit is checked. The first tier with
                // textLength <= txtmax decides the price; if no tier is large enough, the last
                // tier's price stays. With tiers (100 chars, 5) and (500 chars, 20), a length of
                // 300 gives "20". A length of 800 also gives "20".
                for (ChargesListBean tier : tiers) {
                    price = tier.getJb();
                    if (textLength <= parseInt(tier.getTxtmax())) {
                        break;
                    }
                }
            }
        } catch (RuntimeException e) {
            // A missing config, an empty ttsjblist or any parse failure returns "". Callers must
            // tell that apart from the "0" of a free short text.
            price = "";
        }
        return price;
    }

    /** The ids joined with commas, for one request field. */
    public static String listToString(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }

    public static int parseInt(Object value) {
        try {
            // For example, " 42 " gives 42. A null value becomes the string "null", which fails to
            // parse and gives 0, as does any non-number.
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** HH:mm:ss, also used as an ffmpeg time. */
    public static String formatDuration(int ms) {
        int sec = ms / 1000;
        // Hours are not capped at 24. For example, 3725000 ms gives 3725 s, shown as 01:02:05.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60);
    }

    /** mm:ss for the player. */
    public static String formatTime(int ms) {
        int sec = ms / 1000;
        // Minutes are not wrapped into hours. For example, 3725000 ms gives "62:05".
        return String.format(Locale.CHINA, "%02d:%02d", sec / 60, sec % 60);
    }

    /** The duration of a media file in ms, 0 when it cannot be read. */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // An empty value, or one that fails to parse as a number (a RuntimeException), falls
            // through to the slower MediaPlayer path.
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(value)) {
                return Long.parseLong(value);
            }
        } catch (RuntimeException e) {
            // fall back to the player below
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            // prepare() blocks until the file is loaded. The player may report -1 when the length
            // is unknown, and max turns that into 0.
            player.prepare();
            return Math.max(0, player.getDuration());
        } catch (IOException | RuntimeException e) {
            return 0;
        } finally {
            player.release();
        }
    }

    public static long getAudioDuration(String path) {
        return getDuration(path);
    }

    // ---- device ----

    /** The request time "t" that leads every request (yyyyMMddHHmmss). */
    public static String getDeviceId() {
        return TimestampFormatter.format(System.currentTimeMillis());
    }

    /**
     * This and the three methods after it return the same current-time string as getDeviceId.
     */
    public static String getDeviceCode() {
        return getDeviceId();
    }

    public static String getMb() {
        return getDeviceId();
    }

    public static String getPhoneModel() {
        return getDeviceId();
    }

    public static String getSysType() {
        return getDeviceId();
    }

    public static boolean isNetworkConnected(Context ctx) {
        NetworkInfo info = activeNetwork(ctx);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkWifi(Context ctx) {
        NetworkInfo info = activeNetwork(ctx);
        // True only when the active network is connected and is of the Wi-Fi type. A connected
        // mobile network gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifiConnected(Context ctx) {
        return isNetworkWifi(ctx);
    }

    private static NetworkInfo activeNetwork(Context ctx) {
        if (ctx == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean hasSdCard(Context ctx) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Storage access as the app asks for it: media reads on 33+, all-files access on 30-32. */
    public static boolean hasStoragePermission(Context ctx) {
        if (ctx == null) {
            return false;
        }
        // On API 33 and above, all three media read permissions must be granted. Having only
        // images, for example, gives false.
        if (Build.VERSION.SDK_INT >= 33) {
            return granted(ctx, "android.permission.READ_MEDIA_IMAGES") && granted(ctx, "android.permission.READ_MEDIA_AUDIO")
                    && granted(ctx, "android.permission.READ_MEDIA_VIDEO");
        }
        if (Build.VERSION.SDK_INT >= 30) {
            // On API 30 to 32, only all-files access counts; the classic storage permissions are
            // not checked.
            return Environment.isExternalStorageManager();
        }
        return granted(ctx, Manifest.permission.READ_EXTERNAL_STORAGE) && granted(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean checkPermission(Activity activity) {
        return hasStoragePermission(activity);
    }

    private static boolean granted(Context ctx, String permission) {
        return ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // When nothing has focus, the decor view's window token is used so the keyboard of that
        // window can still be closed.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean copyToClipboard(Context ctx, String text) {
        try {
            // A null context throws a NullPointerException here, which the catch turns into false,
            // the same result as a null text.
            ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm == null || text == null) {
                return false;
            }
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static void openBrowser(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }

    // ---- files ----

    /** An asset text file, "" when it cannot be read. */
    public static String readDoc(String assetPath, Context ctx) {
        try (InputStream in = ctx.getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // The asset is read completely before decoding, so a multi-byte UTF-8 character split
            // across two buffers is still decoded correctly.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** Copies the stream to the file; false when it fails. */
    public static boolean writeToFile(InputStream in, String savePath) {
        File file = new File(savePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // Missing parent folders are created first, so the FileOutputStream does not fail on a
            // new export path.
            parent.mkdirs();
        }
        // The caller's stream is listed as a resource, so it is closed here whether the copy
        // succeeds or not. The caller must not reuse it.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = input.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
