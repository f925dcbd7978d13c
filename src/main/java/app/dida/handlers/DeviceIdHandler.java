/*
 * Handles the device info response: when rc is 0 and the model holds a non-empty did, it stores
 * that did under the key "did" in shared preferences and then asks the activity to bind the parent
 * code.
 */
package app.dida.handlers;

import android.text.TextUtils;

import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.newapibean.DeviceInfoResponse;
import com.yz.android.dida.newapibean.ResultV2;

import io.reactivex.functions.Consumer;
import util.SpUtils;

/**
 * 设备码获取完成执行回调
 */
public final class DeviceIdHandler implements Consumer {
    public final ByteMainActivity activity;

    public DeviceIdHandler(ByteMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2<DeviceInfoResponse> result = (ResultV2<DeviceInfoResponse>) obj;
        int rc = result.getRc();
        DeviceInfoResponse response = result.getModel();
        if (rc == 0 && response != null) {
            String did = response.getDid();
            if (!TextUtils.isEmpty(did)) {
                // The did is saved before bindParentCode is called; an empty did skips both steps.
                SpUtils.putString(BaseApplication.appContext, "did", did);
                activity.bindParentCode();
            }
        }
    }
}
