/*
 * Bottom-button listener for the customer service dialog, holding the main activity and a service
 * info string given at construction.
 */
package app.dida.handlers;

import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.dialog.CustomerServiceDialog;

/**
 * 联系客服弹窗点击事件回调
 */
public final class CustomerServiceCallback implements CustomerServiceDialog.OnClickBottomListener {
    public final ByteMainActivity activity;
    public final String serviceInfo;

    public CustomerServiceCallback(ByteMainActivity activity, String serviceInfo) {
        this.activity = activity;
        this.serviceInfo = serviceInfo;
    }
}
