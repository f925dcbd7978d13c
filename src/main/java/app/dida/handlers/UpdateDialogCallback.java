/*
 * Click listener for the update dialog that carries the main activity, the APK URL from the update
 * response and the dialog it is attached to, all set at construction.
 */
package app.dida.handlers;

import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.dialog.NewUpdateDialog;

/**
 * 更新弹窗点击事件回调
 */
public final class UpdateDialogCallback implements NewUpdateDialog.OnUpdateListener {

    public final ByteMainActivity activity;

    public final String apkUrl;

    public final NewUpdateDialog dialog;

    public UpdateDialogCallback(ByteMainActivity activity, String apkUrl, NewUpdateDialog dialog) {
        this.activity = activity;
        this.apkUrl = apkUrl;
        this.dialog = dialog;
    }
}
