/*
 * Sends usage events to Umeng's MobclickAgent and passes the privacy-policy answer to UMConfigure.
 * Every event method builds a HashMap of strings and hands it to send, which picks a context and
 * drops the event when none is available. Positional arguments become keys param1, param2 in
 * argument order. trackEvent, logArticle and reportBind instead give each argument its own key. In
 * all four, a null argument is stored as an empty string.
 */
package analytics;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yz.android.dida.base.BaseApplication;

import java.io.File;
import java.util.HashMap;

import util.FileUtil;
import util.ToastUtil;

/**
 * Usage events through Umeng (MobclickAgent), plus two small helpers that share the name.
 */
public final class Analytics {
    /** The context the events are sent with: the application. */
    public static Context context = BaseApplication.appContext;

    private Analytics() {
    }

    private static void send(String id, HashMap<String, Object> map) {
        // The static field is read once, when the class loads. If the application context was
        // still null then, this falls back to reading it again on each call; with neither, the
        // event is silently skipped.
        Context ctx = context != null ? context : BaseApplication.appContext;
        if (ctx != null) {
            MobclickAgent.onEventObject(ctx, id, map);
        }
    }

    private static HashMap<String, Object> params(String... values) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < values.length; i++) {
            // Keys count from one, so onEvent(id, "a", null) sends {param1: "a", param2: ""}. With
            // no values the map is empty but is still sent.
            map.put("param" + (i + 1), values[i] == null ? "" : values[i]);
        }
        return map;
    }

    public static void onEvent(String id) {
        send(id, params());
    }

    public static void onEvent(String id, String a) {
        send(id, params(a));
    }

    public static void onEvent(String id, String a, String b) {
        send(id, params(a, b));
    }

    /**
     * onOpEvent, logEvent and logEvent4TwoText all end in the three-argument onEvent, so their
     * events carry the same param1/param2 keys.
     */
    public static void onOpEvent(String id, String a, String b) {
        onEvent(id, a, b);
    }

    public static void logEvent(String id, String a, String b) {
        onEvent(id, a, b);
    }

    public static void logEvent4TwoText(String id, String a, String b) {
        onEvent(id, a, b);
    }

    /** The outcome of a synthesis started with "tts-start". */
    public static void onEventResult(String result) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", result);
        send("tts-result", map);
    }

    public static void trackEvent(String id, String value, String label) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("value", value == null ? "" : value);
        map.put("label", label == null ? "" : label);
        send(id, map);
    }

    public static void trackPage(String page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        send("main_tab", map);
    }

    public static void logArticle(String title, String url) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", title == null ? "" : title);
        map.put("url", url == null ? "" : url);
        send("tutorial_article", map);
    }

    /**
     * Each value gets its own short key (the channel goes under qd), and nulls become empty
     * strings, so all five keys are always present.
     */
    public static void reportBind(String pyPid, String parentId, String did, String channel, String detail) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("py_pid", pyPid == null ? "" : pyPid);
        map.put("parentid", parentId == null ? "" : parentId);
        map.put("did", did == null ? "" : did);
        map.put("qd", channel == null ? "" : channel);
        map.put("detail", detail == null ? "" : detail);
        send("bind_parent", map);
    }

    /** Hands the privacy-policy answer to the SDK. */
    public static void setAgreed(boolean agreed) {
        // Resolves the context the same way as send; with no context the answer is not submitted.
        Context ctx = context != null ? context : BaseApplication.appContext;
        if (ctx != null) {
            UMConfigure.submitPolicyGrantResult(ctx, agreed);
        }
    }

    /** Nothing is held back here: each event is handed to the SDK when it happens. */
    public static void flush() {
    }

    public static void showMessage(Activity activity, String message) {
        ToastUtil.show(activity, message);
    }

    /** Deletes what a cache folder holds; the folder itself stays. */
    public static void deleteFile(File dir) {
        if (dir == null) {
            return;
        }
        // listFiles gives null when dir is not a directory or cannot be read, and then nothing is
        // deleted.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Only direct children are passed on; how far a child folder is cleared is up to
                // FileUtil.deleteFile.
                FileUtil.deleteFile(child);
            }
        }
    }
}
