/*
 * Turns the update check response into an update prompt. With rc 0, a model, and a non-empty
 * update type, APK URL and description image URL, it builds a NewUpdateDialog, wires its buttons
 * to an UpdateDialogCallback and shows it. Update type "2" makes the dialog non-cancelable.
 */
package app.dida.handlers;

import android.text.TextUtils;

import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.dialog.NewUpdateDialog;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.v2model.UpdateInfoResponse;

import io.reactivex.functions.Consumer;

/**
 * 检查更新执行回调
 */
public final class UpdateCheckHandler implements Consumer {

    public final ByteMainActivity activity;

    public UpdateCheckHandler(ByteMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2<UpdateInfoResponse> result = (ResultV2<UpdateInfoResponse>) obj;
        int rc = result.getRc();
        UpdateInfoResponse response = result.getModel();
        if (rc == 0 && response != null) {
            String updateType = response.getUptype();
            String apkUrl = response.getApkurl();
            String imageUrl = response.getDespimgurl();
            // If any of the three strings is empty, no dialog is shown.
            if (!TextUtils.isEmpty(updateType) && !TextUtils.isEmpty(apkUrl) && !TextUtils.isEmpty(imageUrl)) {
                NewUpdateDialog dialog = new NewUpdateDialog(activity);    /* 版本更新提示弹窗 */
                dialog.sureText = "立即升级";
                dialog.updateType = updateType;
                dialog.imageUrl = imageUrl;
                // The callback receives the dialog itself as well as the APK URL.
                dialog.setOnClickBottomListener(new UpdateDialogCallback(activity, apkUrl, dialog));
                // Every type other than "2" leaves the dialog cancelable.
                if ("2".equals(updateType)) {    /* 强制更新 */
                    dialog.setCancelable(false);
                } else {
                    dialog.setCancelable(true);
                }
                dialog.show();
            }
        }
    }
}
