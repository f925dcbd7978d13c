package loading;

import android.app.Activity;
import android.content.Context;

import com.yz.android.dida.dialog.CustomProgressDialog;

import util.ToastUtil;

/**
 * One loading dialog for the screens that check pictures and send consultations: showing it again
 * replaces the one still open.
 */
public final class LoadingUtils {
    private static CustomProgressDialog dialog;

    private LoadingUtils() {
    }

    public static void show(Context context, String message) {
        dismiss();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new CustomProgressDialog(context);
        dialog.message = message;
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // its window is already gone with the activity
                }
            }
            dialog = null;
        }
    }

    public static void showMessage(Context context, String message) {
        ToastUtil.show(context, message);
    }
}
