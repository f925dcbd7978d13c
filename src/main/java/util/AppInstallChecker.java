package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;

import app.api.ApiClient;
import codec.ByteCodec;
import okhttp3.ResponseBody;

/**
 * Looks up the apps a file is shared to and shares it, plus two request helpers that share the
 * name: the decoded text of an encrypted response and the RSA wrap of a request key.
 */
public final class AppInstallChecker {
    private static final String WECHAT = "com.tencent.mm";
    private static final String QQ = "com.tencent.mobileqq";
    private static final String AUTHORITY = "com.yz.android.dida.fileProvider";

    private AppInstallChecker() {
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, WECHAT);
    }

    public static boolean isWxInstalled(Context context) {
        return isWeChatInstalled(context);
    }

    public static boolean isQqInstalled(Context context) {
        return isInstalled(context, QQ);
    }

    public static boolean isQQInstalled(Context context) {
        return isQqInstalled(context);
    }

    /** Sends the file to WeChat (target 0), QQ (target 2) or any app the user picks (other values). */
    public static void shareFile(Activity activity, String path, int target) {
        if (activity == null || path == null) {
            return;
        }
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(path.endsWith(".mp4") ? "video/*" : path.endsWith(".png") ? "image/*" : "audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (target == 0) {
            intent.setPackage(WECHAT);
        } else if (target == 2) {
            intent.setPackage(QQ);
        } else {
            intent = Intent.createChooser(intent, "分享");
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(target == 2 ? "请先安装QQ！" : "请先安装微信！");
        }
    }

    /** The decrypted text of a "resp=..&sec=.." body, "" when it cannot be decoded. */
    public static String bodyToString(ResponseBody body) {
        return ApiClient.getInstance().decodeBody(body);
    }

    /** The request key wrapped with the server's public key, as ISO-8859-1 text. */
    public static String encodeBytes(byte[] keyBytes) throws Exception {
        return new String(ByteCodec.encode(keyBytes), StandardCharsets.ISO_8859_1);
    }
}
