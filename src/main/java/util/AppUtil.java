/*
 * Reads the Android ID and the app's own versionName. Each returns a fallback string instead of
 * null: "unknown" for the ID and "" for the version name.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Device and package facts.
 */
public final class AppUtil {
    private AppUtil() {
    }

    /** The Android ID, "unknown" when it cannot be read. */
    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A null or empty ID gives the same fallback as a failed read.
            return TextUtils.isEmpty(id) ? "unknown" : id;
        } catch (RuntimeException e) {
            return "unknown";
        }
    }

    /** The installed versionName, "" when unknown. */
    public static String getVersionName(Context context) {
        try {
            // A missing package and a null versionName both end in "".
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
